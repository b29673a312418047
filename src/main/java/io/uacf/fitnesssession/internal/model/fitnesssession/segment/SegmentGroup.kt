/*
 * Models a segment group that keeps its children as raw SegmentTypeTO records and can turn them
 * into typed SegmentType nodes. It can be built from a SegmentTypeTO or from an SDK
 * UacfSegmentGroup, whose children are converted back into SegmentTypeTO.
 * getDeserializedSegmentTree types only the direct children, so a child SegmentGroup still holds
 * TO children until its own method is called.
 */
package io.uacf.fitnesssession.internal.model.fitnesssession.segment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfIterationGroup
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSegment
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSegmentGroup

internal data class SegmentGroup(
        @Expose @SerializedName("id") var id: String,
        @Expose @SerializedName("template_id") var templateId: String?,
        @Expose @SerializedName("name") var name: String?,
        @Expose @SerializedName("instructions") var instructions: String?,
        @Expose @SerializedName("user_estimated_duration_seconds") var userEstimatedDurationSeconds: Int?,
        @Expose @SerializedName("notes") var notes: String?,
        @Expose @SerializedName("start") var startTime: String?,
        @Expose @SerializedName("end") var endTime: String?,
        @Expose @SerializedName("children") var childrenSegmentGroupTO: List<SegmentTypeTO>) : SegmentType() {

    /**
     * Requires to.childrenSegmentGroup to be non-null, because the !! throws NullPointerException
     * otherwise.
     */
    constructor(to: SegmentTypeTO): this(
        id = to.id,
        templateId = to.templateId,
        name = to.name,
        instructions = to.instructions,
        userEstimatedDurationSeconds = to.userEstimatedDurationSeconds,
        notes = to.notes,
        startTime = to.startTime,
        endTime = to.endTime,
        childrenSegmentGroupTO = to.childrenSegmentGroup!!
    )

    /**
     * The SDK group's startDate and endDate fill startTime and endTime.
     */
    constructor(group: UacfSegmentGroup): this(
        id = group.id,
        templateId = group.templateId,
        name = group.name,
        instructions = group.instructions,
        userEstimatedDurationSeconds = group.userEstimatedDurationSeconds,
        notes = group.notes,
        startTime = group.startDate,
        endTime = group.endDate,
        childrenSegmentGroupTO = group.childrenSegmentTypes.mapNotNull {
            // Children of any other SDK type map to null, and mapNotNull drops them.
            when (it) {
                is UacfSegmentGroup -> SegmentTypeTO(it)
                is UacfIterationGroup -> SegmentTypeTO(it)
                is UacfSegment -> SegmentTypeTO(it)
                else -> null
            }
        }
    )

    /**
     * Returns one node per child whose id matches an entity id, in child order. An empty children
     * list gives an empty list.
     */
    fun getDeserializedSegmentTree(): List<SegmentType> {
        val tree = ArrayList<SegmentType>()

        // The concrete type of each child is identified by the entity id contained in its id
        for (segment in childrenSegmentGroupTO) {
            var segmentType: SegmentType? = null

            // Checks run in this order, so an id containing several entity ids becomes the first
            // match.
            if (segment.id.contains(UacfSegmentGroup.entityId)) {
                segmentType = SegmentGroup(segment)
            } else if (segment.id.contains(UacfIterationGroup.entityId)) {
                segmentType = IterationGroup(segment)
            } else if (segment.id.contains(UacfSegment.entityId)) {
                segmentType = Segment(segment)
            }

            // Children whose id matches none of the three entity ids are skipped.
            segmentType?.let {
                tree.add(it)
            }
        }

        return tree
    }
}
