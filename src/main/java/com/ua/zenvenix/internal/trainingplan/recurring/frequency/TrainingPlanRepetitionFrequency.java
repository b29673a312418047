package com.ua.zenvenix.internal.trainingplan.recurring.frequency;

import com.google.gson.annotations.SerializedName;

/** How often a recurring plan's week repeats. */
public enum TrainingPlanRepetitionFrequency {
    @SerializedName("once")
    ONCE,
    @SerializedName("weekly")
    WEEKLY,
    @SerializedName("bi_weekly")
    BI_WEEKLY
}
