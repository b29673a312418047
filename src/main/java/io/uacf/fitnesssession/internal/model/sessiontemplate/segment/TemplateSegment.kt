/*
 * Models one activity step of a session template as Gson-mapped data, optionally paired with a
 * resolved activity object, and it can be built from a TemplateSegmentTypeTO. The activity field
 * has no @Expose or @SerializedName, so a Gson instance that excludes unexposed fields skips it.
 */
package io.uacf.fitnesssession.internal.model.sessiontemplate.segment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.uacf.fitnesssession.internal.model.fitnesssession.segment.StatTarget
import io.uacf.fitnesssession.sdk.model.activity.UacfFitnessSessionActivity

/**
 * Class representing a specific part of an activity
 */
internal data class TemplateSegment(
        @SerializedName("id")
        @Expose var id: String,
        @SerializedName("activity_id")
        @Expose var activityId: String,
        var activity: UacfFitnessSessionActivity? = null,
        @SerializedName("name")
        @Expose var name: String?,
        @SerializedName("instructions")
        @Expose var instructions: String?,
        @SerializedName("user_estimated_duration_seconds")
        @Expose var userEstimatedDurationSeconds: Int?,
        @SerializedName("stat_targets")
        @Expose var statTargets: List<StatTarget>?
) : TemplateSegmentType() {
    /**
     * Copies the shared fields from the transfer object. A null activityId throws a
     * NullPointerException, while activity, name, instructions, duration and statTargets may stay
     * null. The statTargets list reference is shared, not copied.
     */
    constructor(templateSegmentTO: TemplateSegmentTypeTO) : this(id = templateSegmentTO.id,
            activityId = templateSegmentTO.activityId!!,
            activity = templateSegmentTO.activity,
            name = templateSegmentTO.name,
            instructions = templateSegmentTO.instructions,
            userEstimatedDurationSeconds = templateSegmentTO.userEstimatedDurationSeconds,
            statTargets = templateSegmentTO.statTargets)
}
