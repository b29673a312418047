package com.ua.zenvenix.internal.trainingplan.exercise.type;

import com.google.gson.annotations.SerializedName;

/**
 * The kind of a training plan exercise, as the server names it in an exercise's "type".
 */
public enum TrainingPlanExerciseType {
    @SerializedName("easy")
    EASY,
    @SerializedName("long_run")
    LONG_RUN,
    @SerializedName("tempo")
    TEMPO,
    @SerializedName("half_marathon")
    HALF_MARATHON,
    @SerializedName("marathon")
    MARATHON,
    @SerializedName("race")
    RACE,
    @SerializedName("interval")
    INTERVAL,
    @SerializedName("easy_strides")
    EASY_STRIDES,
    @SerializedName("jogging_strides")
    JOGGING_STRIDES,
    @SerializedName("tempo_intervals")
    TEMPO_INTERVALS,
    @SerializedName("long_intervals")
    LONG_INTERVALS,
    @SerializedName("fast_intervals")
    FAST_INTERVALS,
    @SerializedName("walking_intervals")
    WALKING_INTERVALS,
    @SerializedName("walking")
    WALKING,
    @SerializedName("jogging")
    JOGGING,
    @SerializedName("test")
    TEST;

    /**
     * The type the server's name stands for (as an exercise's "type" holds it), or null for none
     * or a name this version does not know.
     */
    public static TrainingPlanExerciseType fromValue(String value) {
        for (TrainingPlanExerciseType type : values()) {
            if (type.name().equalsIgnoreCase(value)) {
                return type;
            }
        }
        return null;
    }
}
