package com.ua.zenvenix.internal.trainingplan.dynamic.enums;

import com.google.gson.annotations.SerializedName;

/**
 * What the user trains for: to go faster or to go longer.
 */
public enum TrainingPlanMotivation {
    @SerializedName("go_faster")
    GO_FASTER,
    @SerializedName("go_longer")
    GO_LONGER
}
