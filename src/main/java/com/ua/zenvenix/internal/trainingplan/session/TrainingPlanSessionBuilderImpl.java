package com.ua.zenvenix.internal.trainingplan.session;

import com.ua.zenvenix.internal.trainingplan.exercise.TrainingPlanExercise;
import com.ua.zenvenix.internal.trainingplan.session.status.TrainingPlanSessionStatus;

import java.util.ArrayList;

/**
 * Fills a TrainingPlanSessionImpl. A builder for a patch (isModify) leaves unset members null, so
 * only what was set is sent.
 */
public class TrainingPlanSessionBuilderImpl implements TrainingPlanSessionBuilder {

    private final TrainingPlanSessionImpl session;

    public TrainingPlanSessionBuilderImpl(boolean isModify) {
        session = new TrainingPlanSessionImpl(isModify);
    }

    @Override
    public TrainingPlanSessionBuilder setTitle(String title) {
        session.title = title;
        return this;
    }

    @Override
    public TrainingPlanSessionBuilder setWorkout(String workoutHref) {
        session.workout = workoutHref;
        return this;
    }

    @Override
    public TrainingPlanSessionBuilder setStatus(TrainingPlanSessionStatus status) {
        session.setStatus(status);
        return this;
    }

    @Override
    public TrainingPlanSessionBuilder addExercise(TrainingPlanExercise exercise) {
        if (session.exercises == null) {
            session.exercises = new ArrayList<>();
        }
        session.exercises.add(exercise);
        return this;
    }

    @Override
    public TrainingPlanSession build() {
        return session;
    }
}
