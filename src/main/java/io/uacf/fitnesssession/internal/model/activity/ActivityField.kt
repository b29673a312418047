package io.uacf.fitnesssession.internal.model.activity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A stat field an activity records, as "dataType.field" (for example "training.repetitions"),
 * with its display rank and whether it is shown by default.
 */
data class ActivityField(
        @Expose @SerializedName("field") var field: String,
        @Expose @SerializedName("rank") var rank: String,
        @Expose @SerializedName("default") var default: Boolean?)
