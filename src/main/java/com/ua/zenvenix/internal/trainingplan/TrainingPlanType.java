package com.ua.zenvenix.internal.trainingplan;

import com.google.gson.annotations.SerializedName;

/**
 * The two kinds of training plan: one the server makes for a goal, and one the user repeats.
 */
public enum TrainingPlanType {
    @SerializedName("dynamic")
    DYNAMIC,
    @SerializedName("recurring")
    RECURRING
}
