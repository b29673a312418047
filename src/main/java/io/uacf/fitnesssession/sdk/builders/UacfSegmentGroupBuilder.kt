/*
 * Assembles a segment group from loose fields, from an existing session group or from a template
 * group, and turns it into either a session group or a template group. Children sit in one mixed,
 * ordered list of groups and segments. The init overloads replace that list and the add methods
 * append to it. Each build variant walks the list recursively: nested groups go through a new
 * builder of this class and plain segments through UacfSegmentBuilder. Any child that is neither
 * kind is dropped by mapNotNull.
 */
package io.uacf.fitnesssession.sdk.builders

import io.uacf.fitnesssession.sdk.builders.fsession.UacfSegmentBuilder

import io.uacf.fitnesssession.internal.constants.PURIBuilder
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSegment
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSegmentGroup
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSegmentType
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegment
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentType

class UacfSegmentGroupBuilder {
    var id: String = ""
    var templateId: String? = null
    var name: String? = null
    var instructions: String? = null
    var notes: String? = null
    var startTime: String? = null
    var endTime: String? = null
    /**
     * Insertion order is kept, and every build variant emits children in this order;
     * getLatestSegmentGroup also depends on it.
     */
    var childrenSegmentTypes: ArrayList<UacfSegmentType> = ArrayList()

    fun addChildSegmentGroup(childrenSegmentGroup: UacfSegmentGroup): UacfSegmentGroupBuilder {
        childrenSegmentTypes.add(childrenSegmentGroup)
        return this
    }

    fun addChildSegment(childrenSegment: UacfSegment): UacfSegmentGroupBuilder {
        childrenSegmentTypes.add(childrenSegment)
        return this
    }

    /**
     * Skips segments and returns the group added most recently; if the list holds no group at all,
     * last() throws NoSuchElementException.
     */
    fun getLatestSegmentGroup(): UacfSegmentGroup {
        return childrenSegmentTypes.filterIsInstance<UacfSegmentGroup>().last()
    }

    /**
     * With useId = false the copy gets a newly built id instead of the source's. The child list is
     * copied into a new ArrayList, so later adds here leave segmentGroup's list unchanged, though
     * the child objects themselves are shared.
     */
    fun init(segmentGroup: UacfSegmentGroup, useId: Boolean = true): UacfSegmentGroupBuilder {
        this.id = if (useId){
            segmentGroup.id
        } else {
            PURIBuilder.buildId(UacfSegmentGroup.Companion)
        }
        this.name = segmentGroup.name
        this.instructions = segmentGroup.instructions
        this.notes = segmentGroup.notes
        this.startTime = segmentGroup.startDate
        this.endTime = segmentGroup.endDate
        this.templateId = segmentGroup.templateId
        this.childrenSegmentTypes = ArrayList(segmentGroup.childrenSegmentTypes)
        return this
    }

    /**
     * Starts a session group from a template: it mints a new group id and records the template's
     * id as templateId. Every template child is converted recursively. Notes, startTime and
     * endTime are not touched, so a reused builder keeps its earlier values for them.
     */
    fun init(templateSegmentGroup: UacfTemplateSegmentGroup): UacfSegmentGroupBuilder {
        this.id = PURIBuilder.buildId(UacfSegmentGroup.Companion)
        this.templateId = templateSegmentGroup.id
        this.name = templateSegmentGroup.name
        this.instructions = templateSegmentGroup.instructions
        this.childrenSegmentTypes = ArrayList(templateSegmentGroup.childrenSegmentGroup.mapNotNull { child ->
            when (child) {
                is UacfTemplateSegmentGroup -> UacfSegmentGroupBuilder().init(child).build()
                is UacfTemplateSegment -> UacfSegmentBuilder().init(child).build()
                else -> null
            }
        })
        return this
    }

    fun build(): UacfSegmentGroup {
        // A blank or whitespace id is filled in and written back, so calling build twice on the
        // same builder yields the same id.
        if (id.isBlank()) {
            id = PURIBuilder.buildId(UacfSegmentGroup.Companion)
        }
        return UacfSegmentGroup(id, templateId, name, instructions, notes, startTime, endTime, childrenSegmentTypes = childrenSegmentTypes)
    }

    /**
     * The top-level id is kept, but each nested group is re-initialised with useId = false and so
     * gets a fresh id. Each segment is rebuilt by its own buildWithActualsFromTargets.
     */
    fun buildWithActualsFromTargets(): UacfSegmentGroup {
        if (id.isBlank()) {
            id = PURIBuilder.buildId(UacfSegmentGroup.Companion)
        }
        return UacfSegmentGroup(
            id = id,
            templateId = templateId,
            name = name,
            instructions = instructions,
            notes = notes,
            startDate = startTime,
            endDate = endTime,
            childrenSegmentTypes = childrenSegmentTypes.mapNotNull { child ->
                when (child) {
                    is UacfSegmentGroup -> UacfSegmentGroupBuilder().init(child, useId = false).buildWithActualsFromTargets()
                    is UacfSegment -> UacfSegmentBuilder().init(child).buildWithActualsFromTargets()
                    else -> null
                }
            }.toMutableList() as ArrayList<UacfSegmentType>
        )
    }

    /**
     * Always mints a new template id and ignores templateId. Notes and start/end times have no
     * template counterpart here and are left out.
     */
    fun buildNewTemplateFromActuals(): UacfTemplateSegmentGroup {
        return UacfTemplateSegmentGroup(
            id = PURIBuilder.buildId(UacfTemplateSegmentGroup.Companion),
            name = name,
            instructions = instructions,
            childrenSegmentGroup = childrenSegmentTypes.mapNotNull { child ->
                when (child) {
                    is UacfSegmentGroup -> UacfSegmentGroupBuilder().init(child, useId = false).buildNewTemplateFromActuals()
                    is UacfSegment -> UacfSegmentBuilder().init(child).buildNewTemplateFromActuals()
                    else -> null
                }
            }.toMutableList() as ArrayList<UacfTemplateSegmentType>
        )
    }

    /**
     * Reuses templateId when set, otherwise mints one. With updateTargetsToMatchActuals = true a
     * minted id is stored back: for example, templateId null gives a new id, and a second call
     * returns that same id, whereas with false every call mints another. The write-back reaches
     * only this builder, because nested groups are handled by throwaway builders.
     */
    fun buildTemplate(updateTargetsToMatchActuals: Boolean): UacfTemplateSegmentGroup {
        val id = templateId ?: PURIBuilder.buildId(UacfTemplateSegmentGroup.Companion)
        if (updateTargetsToMatchActuals) {
            this.templateId = id
        }
        return UacfTemplateSegmentGroup(
            id = id,
            name = name,
            instructions = instructions,
            childrenSegmentGroup = childrenSegmentTypes.mapNotNull { child ->
                when (child) {
                    is UacfSegmentGroup -> UacfSegmentGroupBuilder().init(child, useId = false).buildTemplate(updateTargetsToMatchActuals)
                    is UacfSegment -> UacfSegmentBuilder().init(child).buildTemplate(updateTargetsToMatchActuals)
                    else -> null
                }
            }.toMutableList() as ArrayList<UacfTemplateSegmentType>
        )
    }
}
