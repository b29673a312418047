/*
 * Persistence form of a session template, filled from a FitnessSessionTemplate by the secondary
 * constructor; unlike the session entity it keeps lastTouchedDate and has no templateId or
 * contextIds.
 */
package io.uacf.fitnesssession.internal.persistence.entities.sessiontemplate

import io.uacf.fitnesssession.internal.model.sessiontemplate.FitnessSessionTemplate
import io.uacf.fitnesssession.internal.model.sessiontemplate.segment.TemplateSegmentGroup

/**
 * The three date fields are val and fixed once built, while id, ownerId, privacyLevel,
 * originalTemplateId and segmentTree stay reassignable.
 */
internal data class FitnessSessionTemplateEntity(
    var id: String,
    val createdDate: String?,
    val updatedDate: String?,
    var originalTemplateId: String?,
    val lastTouchedDate: String?,
    var ownerId: String,
    var privacyLevel: String,
    var segmentTree: TemplateSegmentGroup
) {
    /**
     * Maps all eight template properties one-to-one by name.
     */
    constructor(
        fitnessSessionTemplate: FitnessSessionTemplate
    ) : this(
        id = fitnessSessionTemplate.id,
        createdDate = fitnessSessionTemplate.createdDate,
        updatedDate = fitnessSessionTemplate.updatedDate,
        originalTemplateId = fitnessSessionTemplate.originalTemplateId,
        lastTouchedDate = fitnessSessionTemplate.lastTouchedDate,
        ownerId = fitnessSessionTemplate.ownerId,
        privacyLevel = fitnessSessionTemplate.privacyLevel,
        segmentTree = fitnessSessionTemplate.segmentTree
    )
}
