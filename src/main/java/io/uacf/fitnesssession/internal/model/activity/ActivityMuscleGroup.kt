package io.uacf.fitnesssession.internal.model.activity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A muscle group an activity works, by id (the muscle groups themselves come from their own list).
 */
data class ActivityMuscleGroup(
        @Expose @SerializedName("muscle_group_id") var muscleGroupId: String,
        @Expose @SerializedName("primary") var primary: Boolean?)
