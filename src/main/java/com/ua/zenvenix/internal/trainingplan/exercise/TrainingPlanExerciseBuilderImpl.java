package com.ua.zenvenix.internal.trainingplan.exercise;

/**
 * Builds a planned workout: its activity type (the type's href), distance in meters and duration
 * in seconds; what is not set stays null and is not sent.
 */
public class TrainingPlanExerciseBuilderImpl implements TrainingPlanExerciseBuilder {

    private final TrainingPlanExercise exercise = new TrainingPlanExercise();

    @Override
    public TrainingPlanExerciseBuilder setActivityType(String activityTypeHref) {
        exercise.activityType = activityTypeHref;
        return this;
    }

    @Override
    public TrainingPlanExerciseBuilder setDistanceTotal(double distanceInMeters) {
        exercise.distanceTotal = distanceInMeters;
        return this;
    }

    @Override
    public TrainingPlanExerciseBuilder setDurationTotal(double durationInSeconds) {
        exercise.durationTotal = durationInSeconds;
        return this;
    }

    @Override
    public TrainingPlanExercise build() {
        return exercise;
    }
}
