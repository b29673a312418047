/*
 * Models a leaf segment of a fitness session. Gson serializes it under the snake_case keys in its
 * annotations. It can be built directly or from a SegmentTypeTO record.
 */
package io.uacf.fitnesssession.internal.model.fitnesssession.segment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is a mutable var, and only id and activityId are non-nullable. The JSON keys
 * start and end map to startTime and endTime.
 */
internal data class Segment(
        @Expose @SerializedName("id") var id: String,
        @Expose @SerializedName("template_id") var templateId: String?,
        @Expose @SerializedName("activity_id") var activityId: String,
        @Expose @SerializedName("name") var name: String?,
        @Expose @SerializedName("instructions") var instructions: String?,
        @Expose @SerializedName("user_estimated_duration_seconds") var userEstimatedDurationSeconds: Int?,
        @Expose @SerializedName("stat_targets") var statTargets: List<StatTarget>?,
        @Expose @SerializedName("notes") var notes: String?,
        @Expose @SerializedName("start") var startTime: String?,
        @Expose @SerializedName("end") var endTime: String?,
        @Expose @SerializedName("stats") var statData: List<Stat>?
) : SegmentType() {
    /**
     * Copies each field from the transfer object. to.activityId must be non-null, because the !!
     * throws NullPointerException otherwise.
     */
    constructor(to: SegmentTypeTO): this(
        id = to.id,
        templateId = to.templateId,
        activityId = to.activityId!!,
        name = to.name,
        instructions = to.instructions,
        userEstimatedDurationSeconds = to.userEstimatedDurationSeconds,
        statTargets = to.statTargets,
        notes = to.notes,
        startTime = to.startTime,
        endTime = to.endTime,
        statData = to.statData
    )
}
