/*
 * Builds an internal iteration group, whose single child repeats as its IterationRule describes,
 * from either a transfer object or a public SDK group. Both secondary constructors copy the shared
 * fields one by one. They differ in how the child is obtained and in which nulls they reject.
 */
package io.uacf.fitnesssession.internal.model.sessiontemplate.segment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateIterationGroup
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegment
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup

/**
 * A template group whose child is repeated as described by its iteration rule.
 */
internal data class TemplateIterationGroup(
        @SerializedName("id")
        @Expose var id: String,
        @SerializedName("child")
        @Expose var child: TemplateSegmentTypeTO,
        @SerializedName("name")
        @Expose var name: String?,
        @SerializedName("instructions")
        @Expose var instructions: String?,
        @SerializedName("user_estimated_duration_seconds")
        @Expose var userEstimatedDurationSeconds: Int?,
        @SerializedName("iteration_rule")
        @Expose var iterationRule: IterationRule
) : TemplateSegmentType() {

    /**
     * The transfer object must carry both childTO and iterationRule. If either is null, the !!
     * throws a NullPointerException during construction.
     */
    constructor(templateIterationGroupTO: TemplateSegmentTypeTO) : this(id = templateIterationGroupTO.id,
            child = templateIterationGroupTO.childTO!!,
            name = templateIterationGroupTO.name,
            instructions = templateIterationGroupTO.instructions,
            userEstimatedDurationSeconds = templateIterationGroupTO.userEstimatedDurationSeconds,
            iterationRule = templateIterationGroupTO.iterationRule!!)

    /**
     * A UacfTemplateSegmentGroup child is wrapped as a group transfer object. Any other child is
     * cast to UacfTemplateSegment, so a child of a third type fails with a ClassCastException. The
     * iteration rule reference is reused, not copied.
     */
    constructor(templateIterationGroup: UacfTemplateIterationGroup) : this(id = templateIterationGroup.id,
            child = when (templateIterationGroup.child) {
                is UacfTemplateSegmentGroup -> TemplateSegmentTypeTO(templateIterationGroup.child as UacfTemplateSegmentGroup)
                else -> TemplateSegmentTypeTO(templateIterationGroup.child as UacfTemplateSegment)
            },
            name = templateIterationGroup.name,
            instructions = templateIterationGroup.instructions,
            userEstimatedDurationSeconds = templateIterationGroup.userEstimatedDurationSeconds,
            iterationRule = templateIterationGroup.iterationRule)
}
