/*
 * Models one group node of a session template tree in the Gson-mapped form, with its children kept
 * as raw transfer objects. Typed children are produced only on demand by
 * getDeserializedSegmentTree, one level at a time. The two secondary constructors fill the same
 * fields, one from a parsed transfer object and one from an SDK group.
 */
package io.uacf.fitnesssession.internal.model.sessiontemplate.segment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateIterationGroup
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegment
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup

/**
 * Children stay as transfer objects, so each call to getDeserializedSegmentTree builds new typed
 * nodes, and deeper levels stay untyped until their own group is asked.
 */
internal data class TemplateSegmentGroup(
        @Expose @SerializedName("id") var id: String,
        @Expose @SerializedName("name") var name: String?,
        @Expose @SerializedName("instructions") var instructions: String?,
        @Expose @SerializedName("user_estimated_duration_seconds") var userEstimatedDurationSeconds: Int?,
        @Expose @SerializedName("children") var childrenSegmentGroupTO: List<TemplateSegmentTypeTO>
) : TemplateSegmentType() {

    // The concrete segment type is picked by the entity id contained in each child's id
    fun getDeserializedSegmentTree(): List<TemplateSegmentType> = childrenSegmentGroupTO.mapNotNull {
        when {
            // The checks are substring tests that run in order and stop at the first match, so an
            // id containing several entity ids is read as a segment group first, then as an
            // iteration group. Ids matching none are dropped by mapNotNull.
            it.id.contains(UacfTemplateSegmentGroup.entityId) -> TemplateSegmentGroup(it)
            it.id.contains(UacfTemplateIterationGroup.entityId) -> TemplateIterationGroup(it)
            it.id.contains(UacfTemplateSegment.entityId) -> TemplateSegment(it)
            else -> null
        }
    }

    /**
     * Children come from the children list when it is present, otherwise from the single child
     * wrapped in a list. A transfer object with only a child gives one child, and one with neither
     * gives an empty list.
     */
    constructor(to: TemplateSegmentTypeTO) : this(
            id = to.id,
            name = to.name,
            instructions = to.instructions,
            userEstimatedDurationSeconds = to.userEstimatedDurationSeconds,
            childrenSegmentGroupTO = to.childrenSegmentGroup
                    ?: listOfNotNull(to.childTO)
    )

    /**
     * Group, segment and iteration group children are each converted to a transfer object, and a
     * child of any other type is dropped.
     */
    constructor(group: UacfTemplateSegmentGroup) : this(
            id = group.id,
            name = group.name,
            instructions = group.instructions,
            userEstimatedDurationSeconds = group.userEstimatedDurationSeconds,
            childrenSegmentGroupTO = group.childrenSegmentGroup.mapNotNull { groupType ->
                when (groupType) {
                    is UacfTemplateSegmentGroup -> TemplateSegmentTypeTO(groupType)
                    is UacfTemplateSegment -> TemplateSegmentTypeTO(groupType)
                    is UacfTemplateIterationGroup -> TemplateSegmentTypeTO(groupType)
                    else -> null
                }
            }
    )
}
