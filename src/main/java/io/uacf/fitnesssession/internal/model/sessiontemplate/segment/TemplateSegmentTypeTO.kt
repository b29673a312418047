/*
 * TemplateSegmentTypeTO is a single flat Gson shape that can stand for a segment group, an
 * iteration group or a segment, and the fields a kind does not use stay null. Which kind it is has
 * no field of its own, and readers such as TemplateSegmentGroup recover it from the id. The three
 * secondary constructors convert SDK models recursively. A group fills the children list with
 * converted children, an iteration group fills the single child, and a segment fills the activity
 * and stat target fields with no children.
 */
package io.uacf.fitnesssession.internal.model.sessiontemplate.segment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.uacf.fitnesssession.internal.model.fitnesssession.segment.StatTarget
import io.uacf.fitnesssession.sdk.model.activity.UacfFitnessSessionActivity
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateIterationGroup
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegment
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup

internal data class TemplateSegmentTypeTO(
        @Expose @SerializedName("id") var id: String,
        @Expose @SerializedName("activity_id") var activityId: String? = null,
        var activity: UacfFitnessSessionActivity? = null,
        @Expose @SerializedName("name") var name: String? = null,
        @Expose @SerializedName("instructions") var instructions: String? = null,
        @Expose @SerializedName("user_estimated_duration_seconds") var userEstimatedDurationSeconds: Int? = null,
        @Expose @SerializedName("stat_targets") var statTargets: List<StatTarget>? = null,
        @Expose @SerializedName("child") var childTO: TemplateSegmentTypeTO? = null,
        @Expose @SerializedName("children") var childrenSegmentGroup: List<TemplateSegmentTypeTO>? = null,
        @Expose @SerializedName("iteration_rule") var iterationRule: IterationRule? = null
) {

    /**
     * Only a segment group or segment child is converted. Any other child type leaves childTO
     * null, and the estimated duration is not copied, so it stays null.
     */
    constructor(group: UacfTemplateIterationGroup) : this(
            id = group.id,
            name = group.name,
            instructions = group.instructions,
            childTO = when (val childTemplateType = group.child) {
                is UacfTemplateSegmentGroup -> TemplateSegmentTypeTO(childTemplateType)
                is UacfTemplateSegment -> TemplateSegmentTypeTO(childTemplateType)
                else -> null
            },
            iterationRule = group.iterationRule
    )

    /**
     * Each stat target goes through toStatTarget and null results are dropped. A null SDK list
     * stays null rather than becoming an empty list.
     */
    constructor(segment: UacfTemplateSegment) : this(
            id = segment.id,
            activityId = segment.activityId,
            activity = segment.activity,
            name = segment.name,
            instructions = segment.instructions,
            userEstimatedDurationSeconds = segment.userEstimatedDurationSeconds,
            statTargets = segment.statTargets?.mapNotNull { uacfStatTarget -> uacfStatTarget.toStatTarget() }
    )

    /**
     * Like the converter in TemplateSegmentGroup, iteration groups nested in this group are
     * converted along with segment groups and segments.
     */
    constructor(group: UacfTemplateSegmentGroup) : this(
            id = group.id,
            name = group.name,
            instructions = group.instructions,
            userEstimatedDurationSeconds = group.userEstimatedDurationSeconds,
            childrenSegmentGroup = group.childrenSegmentGroup.mapNotNull { groupType ->
                when (groupType) {
                    is UacfTemplateSegmentGroup -> TemplateSegmentTypeTO(groupType)
                    is UacfTemplateSegment -> TemplateSegmentTypeTO(groupType)
                    is UacfTemplateIterationGroup -> TemplateSegmentTypeTO(groupType)
                    else -> null
                }
            }
    )
}
