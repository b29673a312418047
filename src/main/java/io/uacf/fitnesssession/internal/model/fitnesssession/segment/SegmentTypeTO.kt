/*
 * Turns the SDK's tree of segments, segment groups and iteration groups into one Gson-serializable
 * transfer type, SegmentTypeTO, which nests itself through its children field. Each of the three
 * secondary constructors takes one SDK kind and fills in the primary constructor. The two group
 * constructors call back into all three for their children, so a whole tree is converted depth
 * first from its root. Leaf segments carry stat targets and stats, groups carry children, and only
 * iteration groups carry an iteration rule.
 */
package io.uacf.fitnesssession.internal.model.fitnesssession.segment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.uacf.fitnesssession.internal.model.sessiontemplate.segment.IterationRule
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfIterationGroup
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSegment
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSegmentGroup

/**
 * The serialized names give the JSON keys. id and userEstimatedDurationSeconds have no default, so
 * every caller must pass them, the latter possibly as null.
 */
internal data class SegmentTypeTO(
    @Expose @SerializedName("id")
    var id: String,
    @Expose @SerializedName("template_id")
    var templateId: String? = null,
    @Expose @SerializedName("activity_id")
    var activityId: String? = null,
    @Expose @SerializedName("name")
    var name: String? = null,
    @Expose @SerializedName("instructions")
    var instructions: String? = null,
    @Expose @SerializedName("user_estimated_duration_seconds")
    var userEstimatedDurationSeconds: Int?,

    @Expose @SerializedName("stat_targets")
    var statTargets: List<StatTarget>? = null,
    @Expose @SerializedName("notes")
    var notes: String? = null,
    @Expose @SerializedName("start")
    var startTime: String? = null,
    @Expose @SerializedName("end")
    var endTime: String? = null,

    @Expose @SerializedName("iteration_rule_target")
    var iterationRuleTarget: IterationRule? = null,
    @Expose @SerializedName("stats")
    var statData: List<Stat>? = null,
    @Expose @SerializedName("children")
    var childrenSegmentGroup: List<SegmentTypeTO>? = null
) {
    /**
     * Builds a leaf. Stat targets and stats are converted entry by entry, and any entry whose
     * conversion yields null is dropped. A null list on the segment stays null. Children and
     * iteration rule are always null here.
     */
    constructor(uacfSegment: UacfSegment) : this(
        id = uacfSegment.id,
        templateId = uacfSegment.templateId,
        activityId = uacfSegment.activityId,
        name = uacfSegment.name,
        instructions = uacfSegment.instructions,
        userEstimatedDurationSeconds = uacfSegment.userEstimatedDurationSeconds,
        statTargets = uacfSegment.statTargets?.mapNotNull { it.toStatTarget() },
        notes = uacfSegment.notes,
        startTime = uacfSegment.startDate,
        endTime = uacfSegment.endDate,

        iterationRuleTarget = null,
        statData = uacfSegment.stats?.mapNotNull { it.toStat() },
        childrenSegmentGroup = null
    )

    /**
     * Builds a group with no activity, stat targets or stats. Each child is converted by its
     * runtime kind, recursing into this same set of constructors, and a child of any other kind is
     * dropped. For example, a group holding one segment and one iteration group gives a
     * two-element children list. A group with no children gives an empty list, not null.
     */
    constructor(uacfSegmentGroup: UacfSegmentGroup) : this(
        id = uacfSegmentGroup.id,
        templateId = uacfSegmentGroup.templateId,
        activityId = null,
        name = uacfSegmentGroup.name,
        instructions = uacfSegmentGroup.instructions,
        userEstimatedDurationSeconds = uacfSegmentGroup.userEstimatedDurationSeconds,
        statTargets = null,
        notes = uacfSegmentGroup.notes,
        startTime = uacfSegmentGroup.startDate,
        endTime = uacfSegmentGroup.endDate,

        iterationRuleTarget = null,
        statData = null,
        childrenSegmentGroup = uacfSegmentGroup.childrenSegmentTypes.mapNotNull { segmentType ->
            when (segmentType) {
                is UacfSegmentGroup -> SegmentTypeTO(segmentType)
                is UacfIterationGroup -> SegmentTypeTO(segmentType)
                is UacfSegment -> SegmentTypeTO(segmentType)
                else -> null
            }
        }
    )

    /**
     * Same as the group constructor, except that the iteration rule target is copied, so this is
     * the only path that sets it.
     */
    constructor(uacfIterationGroup: UacfIterationGroup) : this(
        id = uacfIterationGroup.id,
        templateId = uacfIterationGroup.templateId,
        activityId = null,
        name = uacfIterationGroup.name,
        instructions = uacfIterationGroup.instructions,
        userEstimatedDurationSeconds = uacfIterationGroup.userEstimatedDurationSeconds,
        statTargets = null,
        notes = uacfIterationGroup.notes,
        startTime = uacfIterationGroup.startDate,
        endTime = uacfIterationGroup.endDate,

        iterationRuleTarget = uacfIterationGroup.iterationRuleTarget,
        statData = null,
        childrenSegmentGroup = uacfIterationGroup.childrenSegmentTypes.mapNotNull { segmentType ->
            when (segmentType) {
                is UacfSegmentGroup -> SegmentTypeTO(segmentType)
                is UacfIterationGroup -> SegmentTypeTO(segmentType)
                is UacfSegment -> SegmentTypeTO(segmentType)
                else -> null
            }
        }
    )
}
