package com.ua.zenvenix.internal.trainingplan.session;

import com.ua.zenvenix.internal.trainingplan.exercise.TrainingPlanExercise;
import com.ua.zenvenix.internal.trainingplan.session.status.TrainingPlanSessionStatus;

/** Builds a session to create, or the members of one to patch. */
public interface TrainingPlanSessionBuilder {

    TrainingPlanSessionBuilder setTitle(String title);

    /** The href of the workout that did the session. */
    TrainingPlanSessionBuilder setWorkout(String workoutHref);

    TrainingPlanSessionBuilder setStatus(TrainingPlanSessionStatus status);

    TrainingPlanSessionBuilder addExercise(TrainingPlanExercise exercise);

    TrainingPlanSession build();
}
