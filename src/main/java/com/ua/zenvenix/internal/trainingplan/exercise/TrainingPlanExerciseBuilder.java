package com.ua.zenvenix.internal.trainingplan.exercise;

/**
 * Builds one planned workout of a session.
 */
public interface TrainingPlanExerciseBuilder {

    TrainingPlanExerciseBuilder setActivityType(String activityTypeHref);

    TrainingPlanExerciseBuilder setDistanceTotal(double distanceInMeters);

    TrainingPlanExerciseBuilder setDurationTotal(double durationInSeconds);

    TrainingPlanExercise build();
}
