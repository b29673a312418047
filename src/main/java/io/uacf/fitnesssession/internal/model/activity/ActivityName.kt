package io.uacf.fitnesssession.internal.model.activity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One localized name of an activity; one of them is flagged as the primary name.
 */
data class ActivityName(
        @Expose @SerializedName("name") var name: String,
        @Expose @SerializedName("primary") var primaryName: Boolean)
