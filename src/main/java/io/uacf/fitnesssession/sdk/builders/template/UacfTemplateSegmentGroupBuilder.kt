/*
 * Holds a template segment group's children as an ordered, mutable list and turns them into a
 * UacfTemplateSegmentGroup. init loads an existing group, rebuilding each child with its own
 * builder and recursing into nested groups. build assigns an id when blank, turns blank
 * instructions into null and passes the children list. updateChildTemplateSegmentType goes through
 * a built group and reads its children back.
 */
package io.uacf.fitnesssession.sdk.builders.template

import io.uacf.fitnesssession.internal.constants.PURIBuilder
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateIterationGroup
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegment
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentType

class UacfTemplateSegmentGroupBuilder : UacfBaseTemplateNodeBuilder() {

    /* Properties */
    var childrenTemplateSegmentTypes: MutableList<UacfTemplateSegmentType> = mutableListOf()

    fun addChildTemplateSegment(templateSegmentType: UacfTemplateSegmentType) =
        this@UacfTemplateSegmentGroupBuilder.childrenTemplateSegmentTypes.add(templateSegmentType)

    /* Build Method */

    fun build(): UacfTemplateSegmentGroup {
        /* Build the Ids */
        if (id.isBlank()) {
            id = PURIBuilder.buildId(UacfTemplateSegmentGroup)
        }

        /* Build the UacfTemplateSegmentGroup */

        return UacfTemplateSegmentGroup(
            id = id,
            name = name,
            instructions = instructions.takeIf { !it.isNullOrBlank() },
            userEstimatedDurationSeconds = this@UacfTemplateSegmentGroupBuilder.userEstimatedDurationSeconds,
            childrenSegmentGroup = childrenTemplateSegmentTypes
        )
    }

    /**
     * Skips groups and keeps order, so children [segment A, group, segment B, iteration group]
     * give segment B; returns null when there is no segment child.
     */
    fun getLastChildTemplateSegment(): UacfTemplateSegment? {
        return this@UacfTemplateSegmentGroupBuilder.childrenTemplateSegmentTypes
            .mapNotNull {
                if (it is UacfTemplateSegment) {
                    return@mapNotNull it
                }
                return@mapNotNull null
            }
            .lastOrNull()
    }

    /* Init Method */

    fun init(group: UacfTemplateSegmentGroup, withBase: Boolean = true): UacfTemplateSegmentGroupBuilder {
        baseInit(group, withBase)
        // Each child goes through build again, which can assign ids and throws for a segment with
        // no activity; children of other types are dropped.
        childrenTemplateSegmentTypes  = group.childrenSegmentGroup.mapNotNull {
            when (it) {
                is UacfTemplateSegmentGroup -> UacfTemplateSegmentGroupBuilder().init(it, withBase).build()
                is UacfTemplateIterationGroup -> UacfTemplateIterationGroupBuilder().init(it, withBase).build()
                is UacfTemplateSegment -> UacfTemplateSegmentBuilder().init(it, withBase).build()
                else -> null
            }
        }.toMutableList()
        return this
    }

    /**
     * Calls build, which may assign this builder an id, so the update runs on a group holding the
     * current children.
     */
    fun updateChildTemplateSegmentType(templateSegmentType: UacfTemplateSegmentType) {
        build().let {
            it.updateChildTemplateSegmentType(templateSegmentType)
            childrenTemplateSegmentTypes = it.childrenSegmentGroup
        }
    }
}
