package com.ua.zenvenix.internal.trainingplan.session.status;

import com.google.gson.annotations.SerializedName;

/**
 * Whether a planned session is still ahead or was done.
 */
public enum TrainingPlanSessionStatus {
    @SerializedName("planned")
    PLANNED,
    @SerializedName("completed")
    COMPLETED
}
