package com.ua.zenvenix.internal.trainingplan.dynamic.enums;

import com.google.gson.annotations.SerializedName;

/**
 * How fit the user says they are, as a dynamic plan's fitness holds it.
 */
public enum TrainingPlanFitnessLevel {
    @SerializedName("low")
    LOW("low"),
    @SerializedName("medium")
    MEDIUM("medium"),
    @SerializedName("high")
    HIGH("high");

    private final String value;

    TrainingPlanFitnessLevel(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
