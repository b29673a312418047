/*
 * Builds a UacfTemplateSegmentGroup, either from fields set by hand plus appended segments, or by
 * copying an existing group through init, which rebuilds every nested group and segment with fresh
 * builders. Call init before build if a copy is wanted, since init overwrites the fields. build
 * produces the id and cleans up instructions, so those rules live in one place whichever path
 * filled the builder.
 */
package io.uacf.fitnesssession.sdk.builders

import io.uacf.fitnesssession.internal.constants.PURIBuilder
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegment
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentType

internal class UacfTemplateSegmentGroupBuilder() {

    var id: String = ""

    var name: String? = null

    var instructions: String? = null

    /**
     * Holds both nested groups and plain segments, but addChildSegmentGroup only accepts plain
     * segments, so nested groups arrive only through init or direct assignment.
     */
    var childrenSegmentGroup: ArrayList<UacfTemplateSegmentType> = arrayListOf()

    fun addChildSegmentGroup(childrenSegmentGroup: UacfTemplateSegment): UacfTemplateSegmentGroupBuilder {
        this.childrenSegmentGroup.add(childrenSegmentGroup)
        return this
    }

    /**
     * Skips groups and returns the last plain segment, or null if there is none; for [segA, group,
     * segB, group] it returns segB.
     */
    fun getLastChildTemplateSegment(): UacfTemplateSegment? {
        return childrenSegmentGroup.filterIsInstance<UacfTemplateSegment>().lastOrNull()
    }

    /**
     * With useId false the builder's id is left as it was (blank on a new builder), so build
     * generates a fresh one; the flag is passed down so that nested children also get new ids.
     */
    fun init(segment: UacfTemplateSegmentGroup, useId: Boolean = true): UacfTemplateSegmentGroupBuilder {
        if (useId) {
            id = segment.id
        }
        name = segment.name
        instructions = segment.instructions
        // Replaces the list rather than appending to it, so children added before init are lost;
        // entries that are neither a group nor a segment are dropped.
        childrenSegmentGroup = ArrayList(segment.childrenSegmentGroup.mapNotNull { templateSegmentType ->
            when (templateSegmentType) {
                is UacfTemplateSegmentGroup -> UacfTemplateSegmentGroupBuilder().init(templateSegmentType, useId).build()
                is UacfTemplateSegment -> UacfTemplateSegmentBuilder().init(templateSegmentType, useId).build()
                else -> null
            }
        })

        return this
    }

    fun build(): UacfTemplateSegmentGroup {
        // Blank covers empty and whitespace-only ids; the generated id is stored back, so a second
        // build on the same builder reuses it.
        if (id.isBlank()) {
            id = PURIBuilder.buildId(UacfTemplateSegmentGroup)
        }

        return UacfTemplateSegmentGroup(
            id = id,
            name = name,
            instructions = instructions?.takeIf { it.isNotBlank() },
            childrenSegmentGroup = childrenSegmentGroup
        )
    }
}
