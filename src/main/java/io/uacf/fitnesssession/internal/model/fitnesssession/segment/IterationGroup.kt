/*
 * Models an iteration group, which is a named set of child segments with an iteration rule target,
 * in the internal form serialized with Gson. The primary constructor maps each member to its JSON
 * key. One secondary constructor builds the group from a generic SegmentTypeTO record, and the
 * other builds it from the public UacfIterationGroup. In the second case, each supported child is
 * wrapped back into SegmentTypeTO, so the children list has a single element type.
 */
package io.uacf.fitnesssession.internal.model.fitnesssession.segment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.uacf.fitnesssession.internal.model.sessiontemplate.segment.IterationRule
import io.uacf.fitnesssession.internal.model.sessiontemplate.segment.IterationType
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfIterationGroup
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSegment
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSegmentGroup
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSegmentType

/**
 * Each field carries SerializedName, which gives its snake_case JSON key, and Expose, so it stays
 * included when Gson is set to skip fields without Expose. Only id, iterationRuleTarget and the
 * children list are non-null here.
 */
internal data class IterationGroup(
        @SerializedName("id") @Expose var id: String,
        @SerializedName("template_id") @Expose var templateId: String?,
        @SerializedName("notes") @Expose var notes: String?,
        @SerializedName("start") @Expose var startTime: String?,
        @SerializedName("end") @Expose var endTime: String?,
        @SerializedName("iteration_rule_target") @Expose var iterationRuleTarget: IterationRule,
        @SerializedName("name") @Expose var name: String?,
        @SerializedName("user_estimated_duration_seconds") @Expose var userEstimatedDurationSeconds: Int?,
        @SerializedName("instructions") @Expose var instructions: String?,
        @SerializedName("children") @Expose var childrenSegmentGroupTO: List<SegmentTypeTO>
) : SegmentType() {
    /**
     * Fills gaps in the transfer record: a missing iteration rule becomes
     * IterationRule(IterationType.ROUND, 1), and missing children become an empty list, so both
     * non-null members always receive a value. All other fields are copied as they are, including
     * nulls.
     */
    constructor(iterationGroup: SegmentTypeTO): this(
            id = iterationGroup.id,
            templateId = iterationGroup.templateId,
            notes = iterationGroup.notes,
            startTime = iterationGroup.startTime,
            endTime = iterationGroup.endTime,
            iterationRuleTarget = iterationGroup.iterationRuleTarget ?: IterationRule(IterationType.ROUND, 1),
            name = iterationGroup.name,
            userEstimatedDurationSeconds = iterationGroup.userEstimatedDurationSeconds,
            instructions = iterationGroup.instructions,
            childrenSegmentGroupTO = iterationGroup.childrenSegmentGroup ?: emptyList())

    /**
     * startDate and endDate map onto startTime and endTime. Each child is converted according to
     * its runtime type, and the children that are kept stay in source order because mapNotNull
     * preserves order.
     */
    constructor(uacfSegmentGroupT: UacfIterationGroup): this(
            id = uacfSegmentGroupT.id,
            templateId = uacfSegmentGroupT.templateId,
            notes = uacfSegmentGroupT.notes,
            startTime = uacfSegmentGroupT.startDate,
            endTime = uacfSegmentGroupT.endDate,
            iterationRuleTarget = uacfSegmentGroupT.iterationRuleTarget,
            name = uacfSegmentGroupT.name,
            userEstimatedDurationSeconds = uacfSegmentGroupT.userEstimatedDurationSeconds,
            instructions = uacfSegmentGroupT.instructions,
            // Children of unknown segment types are skipped
            childrenSegmentGroupTO = uacfSegmentGroupT.childrenSegmentTypes.mapNotNull { it: UacfSegmentType ->
                when(it) {
                    is UacfSegmentGroup-> { SegmentTypeTO(it) }
                    is UacfIterationGroup-> { SegmentTypeTO(it) }
                    is UacfSegment-> { SegmentTypeTO(it) }
                    else -> null
                }
            })
}
