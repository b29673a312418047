package com.ua.zenvenix.internal.trainingplan.dynamic.enums;

import com.google.gson.annotations.SerializedName;

/**
 * The goal a plan trains for: a race distance, a distance the user picks, or a custom plan of the
 * user's own sessions. The value is the goal's name on the server.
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

    /**
     * The goal with the given server value (case ignored); an unknown or null value is a custom plan.
     */
    public static TrainingPlanGoalType parse(String value) {
        for (TrainingPlanGoalType type : values()) {
            if (type.value.equalsIgnoreCase(value)) {
                return type;
            }
        }
        return CUSTOM;
    }
}
