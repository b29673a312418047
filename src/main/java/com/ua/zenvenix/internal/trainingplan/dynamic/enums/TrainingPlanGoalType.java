package com.ua.zenvenix.internal.trainingplan.dynamic.enums;

import com.google.gson.annotations.SerializedName;

/**
 * What a plan trains for: a race distance, a distance of the user's own, or a custom plan of the
 * user's own sessions.
 */
public enum TrainingPlanGoalType {
    @SerializedName("distance_5km")
    DISTANCE_5KM("distance_5km"),
    @SerializedName("distance_10km")
    DISTANCE_10KM("distance_10km"),
    @SerializedName("distance_half_marathon")
    DISTANCE_HALF_MARATHON("distance_half_marathon"),
    @SerializedName("distance_marathon")
    DISTANCE_MARATHON("distance_marathon"),
    @SerializedName("distance_custom")
    DISTANCE_CUSTOM("distance_custom"),
    @SerializedName("custom")
    CUSTOM("custom");

    private final String value;

    TrainingPlanGoalType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /** The goal type the server's value names; null for none or an unknown one. */
    public static TrainingPlanGoalType parse(String value) {
        for (TrainingPlanGoalType type : values()) {
            if (type.value.equalsIgnoreCase(value)) {
                return type;
            }
        }
        return null;
    }
}
