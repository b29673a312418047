/*
 * Points to another activity only by the id read from activity_id.
 */
package io.uacf.fitnesssession.internal.model.activity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RelatedActivity(@Expose @SerializedName("activity_id") var activityId: String)
