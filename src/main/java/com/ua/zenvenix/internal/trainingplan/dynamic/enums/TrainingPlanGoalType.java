package com.ua.zenvenix.internal.trainingplan.dynamic.enums;

import com.google.gson.annotations.SerializedName;

/**
 * The goal a plan trains for: a race distance, a distance the user picks, or a custom plan of the
 * user's own sessions. The value is the goal's name on the server.
 */
public enum TrainingPlanGoalType {
    @SerializedName("distance_5km")
    DISTANCE_5KM("distance_5km", 5000),
    @SerializedName("distance_10km")
    DISTANCE_10KM("distance_10km", 10000),
    @SerializedName("distance_half_marathon")
    DISTANCE_HALF_MARATHON("distance_half_marathon", 21097),
    @SerializedName("distance_marathon")
    DISTANCE_MARATHON("distance_marathon", 42195),
    @SerializedName("distance_custom")
    DISTANCE_CUSTOM("distance_custom", -1),
    @SerializedName("custom")
    CUSTOM("custom", -1);

    private final String value;
    private final int goalTypeDistance;

    TrainingPlanGoalType(String value, int goalTypeDistance) {
        this.value = value;
        this.goalTypeDistance = goalTypeDistance;
    }

    public String getValue() {
        return value;
    }

    /** The race distance in meters, or -1 where the member picks it (or the plan has none). */
    public int getGoalTypeDistance() {
        return goalTypeDistance;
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
