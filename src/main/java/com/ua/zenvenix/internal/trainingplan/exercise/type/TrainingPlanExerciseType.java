package com.ua.zenvenix.internal.trainingplan.exercise.type;

/**
 * The kind of a planned workout (an exercise of a training plan session): the types the app's
 * voice coaching and workout settings tell apart.
 */
public enum TrainingPlanExerciseType {
    EASY,
    LONG_RUN,
    TEMPO,
    HALF_MARATHON,
    MARATHON,
    RACE,
    INTERVAL,
    EASY_STRIDES,
    JOGGING_STRIDES,
    TEMPO_INTERVALS,
    LONG_INTERVALS,
    FAST_INTERVALS,
    WALKING_INTERVALS,
    WALKING,
    JOGGING,
    TEST
}
