/*
 * Wraps the activities that Gson reads from the JSON key "activities" in one object.
 */
package io.uacf.fitnesssession.internal.model.activity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FitnessSessionActivityList(
        @Expose
        @SerializedName("activities")
        var activities: List<FitnessSessionActivity>)
