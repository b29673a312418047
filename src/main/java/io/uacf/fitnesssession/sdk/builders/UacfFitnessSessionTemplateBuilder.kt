/*
 * Builds a fitness session template from mutable fields that are filled from an existing or brand
 * template, edited group by group, then assembled. Both init methods copy values and rebuild each
 * child group through UacfTemplateSegmentGroupBuilder. The add and update methods work on the
 * shared segmentGroupSegments list. build wraps those groups under a root segment tree, adds the
 * template metadata, and throws unless ownerId has been set.
 */
package io.uacf.fitnesssession.sdk.builders

import io.uacf.core.api.UacfApiException
import io.uacf.fitnesssession.internal.constants.PURIBuilder
import io.uacf.fitnesssession.internal.constants.UacfFitnessSessionPrivacyPolicy
import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplate
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegment
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup

class UacfFitnessSessionTemplateBuilder {

    /**
     * A blank id makes build generate one with PURIBuilder.
     */
    var id = ""
    var ownerId: String? = null
    var createdDate: String? = null
    var updatedDate: String? = null
    var lastTouchedDate: String? = null
    /**
     * Defaults to FRIENDS until init copies the source template's level.
     */
    var privacyLevel: UacfFitnessSessionPrivacyPolicy = UacfFitnessSessionPrivacyPolicy.FRIENDS

    var segmentTreeId: String? = null
    var name: String? = null
    var instructions: String? = null
    var segmentGroupSegments: MutableList<UacfTemplateSegmentGroup> = mutableListOf()

    /**
     * With useId false the id keeps its current value, which is blank on a fresh builder, so build
     * generates a new one and the result is a copy.
     */
    fun init(fitnessSessionTemplate: UacfFitnessSessionTemplate, useId: Boolean = true): UacfFitnessSessionTemplateBuilder {
        if(useId)
            this.id = fitnessSessionTemplate.id

        this.createdDate = fitnessSessionTemplate.createdDate
        this.updatedDate = fitnessSessionTemplate.updatedDate
        this.lastTouchedDate = fitnessSessionTemplate.lastTouchedDate

        this.segmentTreeId = fitnessSessionTemplate.segmentTree.id
        this.name = fitnessSessionTemplate.segmentTree.name
        this.instructions = fitnessSessionTemplate.segmentTree.instructions
        this.ownerId = fitnessSessionTemplate.ownerId

        // valueOf throws IllegalArgumentException when the stored string does not match a constant
        // name exactly.
        this.privacyLevel = UacfFitnessSessionPrivacyPolicy.valueOf(fitnessSessionTemplate.privacyLevel)
        // Only children that are UacfTemplateSegmentGroup are kept. Each one is rebuilt, so other
        // child kinds are dropped.
        this.segmentGroupSegments = fitnessSessionTemplate.segmentTree.childrenSegmentGroup.filterIsInstance<UacfTemplateSegmentGroup>()
            .map { UacfTemplateSegmentGroupBuilder().init(it).build() }.toMutableList()
        return this
    }

    /**
     * Only the tree fields are set, and the tree gets a fresh id. id, dates and ownerId stay as
     * they were, so ownerId must be assigned before build or it throws.
     */
    fun init(brandFitnessSessionTemplate: UacfBrandFitnessSessionTemplate): UacfFitnessSessionTemplateBuilder {
        this.segmentTreeId = PURIBuilder.buildId(UacfTemplateSegmentGroup)
        this.name = brandFitnessSessionTemplate.segmentTree.name
        this.instructions = brandFitnessSessionTemplate.segmentTree.instructions
        this.segmentGroupSegments = brandFitnessSessionTemplate.segmentTree.childrenSegmentGroup.filterIsInstance<UacfTemplateSegmentGroup>()
            .map { UacfTemplateSegmentGroupBuilder().init(it, false).build() }.toMutableList()
        return this
    }

    /**
     * Returns null when no top-level group has the id. Nested groups are not searched.
     */
    fun getChildSegmentGroup(segmentGroupId: String): UacfTemplateSegmentGroup? {
        return this.segmentGroupSegments.firstOrNull { it.id == segmentGroupId }
    }

    fun addChildSegmentGroup(childSegmentGroup: UacfTemplateSegmentGroup): UacfFitnessSessionTemplateBuilder {
        this.segmentGroupSegments.add(childSegmentGroup)
        return this
    }

    /**
     * Replaces only the first group with a matching id. If none matches, the list is left
     * unchanged.
     */
    fun updateChildSegmentGroup(segmentGroup: UacfTemplateSegmentGroup): UacfFitnessSessionTemplateBuilder {
        val index = this.segmentGroupSegments.indexOfFirst { it.id == segmentGroup.id }
        if(index > -1)
            this.segmentGroupSegments[index] = segmentGroup

        return this
    }

    /**
     * Searches one level below each top-level group and replaces a match in every group that holds
     * one. It assigns a new list instead of mutating the old one, and returns Unit, so it cannot
     * be chained.
     */
    fun updateChildSegment(updatedSegment: UacfTemplateSegment) {
        this.segmentGroupSegments.forEach { segmentGroup ->
            val index = segmentGroup.childrenSegmentGroup.indexOfFirst { it.id == updatedSegment.id }
            if(index > -1) {
                segmentGroup.childrenSegmentGroup = segmentGroup.childrenSegmentGroup.toMutableList().also { it[index] = updatedSegment }
            }
        }
    }

    fun build(): UacfFitnessSessionTemplate {
        // Assigning the generated id means a second build reuses it.
        if(id.isBlank())
            id = PURIBuilder.buildId(UacfFitnessSessionTemplate)

        val ownerId = this.ownerId ?: throw UacfApiException("UacfFitnessSessionTemplate owner ID cannot be empty")

        // The root segment tree carries the template's id, name and instructions
        val segmentTree = UacfTemplateSegmentGroupBuilder().apply {
            this@UacfFitnessSessionTemplateBuilder.segmentTreeId?.let { this.id =  it }
            this@UacfFitnessSessionTemplateBuilder.name?.let { this.name =  it }
            // Blank instructions are skipped, leaving the segment builder's own value in place.
            this@UacfFitnessSessionTemplateBuilder.instructions?.let { if(it.isNotBlank()) this.instructions =  it }
        }.build()

        // The groups go after any children the segment builder created, and plus yields a new
        // list. Later changes to segmentGroupSegments therefore do not reach this tree.
        segmentTree.childrenSegmentGroup = segmentTree.childrenSegmentGroup + this.segmentGroupSegments
        return UacfFitnessSessionTemplate(
            id = id,
            createdDate = createdDate,
            updatedDate = updatedDate,
            lastTouchedDate = lastTouchedDate,
            ownerId = ownerId,
            privacyLevel = privacyLevel.toString(),
            segmentTree = segmentTree
        )
    }

}
