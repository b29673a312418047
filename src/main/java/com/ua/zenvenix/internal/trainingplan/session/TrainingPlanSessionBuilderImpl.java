package com.ua.zenvenix.internal.trainingplan.session;

import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.internal.trainingplan.exercise.TrainingPlanExercise;
import com.ua.zenvenix.internal.trainingplan.session.status.TrainingPlanSessionStatus;

import java.util.ArrayList;

/**
 * Builds a session. With isModify true only the fields set here are filled, so the session can be
 * sent as a patch that leaves the rest of the server's session as it is.
 */
public class TrainingPlanSessionBuilderImpl implements TrainingPlanSessionBuilder {

    private final TrainingPlanSessionImpl session;

    public TrainingPlanSessionBuilderImpl(boolean isModify) {
        session = new TrainingPlanSessionImpl(isModify);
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
    public TrainingPlanSessionBuilder setTitle(String title) {
        session.title = title;
        return this;
    }

    @Override
    public TrainingPlanSessionBuilder setNotes(String notes) {
        session.notes = notes;
        return this;
    }

    @Override
    public TrainingPlanSessionBuilder setStartDate(LocalDate date) {
        session.setDate(date);
        return this;
    }

    @Override
    public TrainingPlanSessionBuilder setStartTime(String time) {
        session.setTime(time);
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
