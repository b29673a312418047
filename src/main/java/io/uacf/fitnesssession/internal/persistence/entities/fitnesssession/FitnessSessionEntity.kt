/*
 * Persistence form of a fitness session, built from a FitnessSession model by the secondary
 * constructor, which passes each of the nine model properties to the primary constructor under the
 * same name.
 */
package io.uacf.fitnesssession.internal.persistence.entities.fitnesssession

import io.uacf.fitnesssession.internal.model.fitnesssession.FitnessSession
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.SegmentGroup

/**
 * createdDate and updatedDate are val, so they stay fixed after construction; the other seven may
 * be reassigned, and generated equals, hashCode and copy cover all nine.
 */
internal data class FitnessSessionEntity(
    var id: String,
    val createdDate: String?,
    val updatedDate: String?,
    var templateId: String?,
    var originalTemplateId: String?,
    var ownerId: String,
    var privacyLevel: String,
    var segmentTree: SegmentGroup,
    var contextIds: List<String>
) {
    constructor(
        fitnessSession: FitnessSession
    ) : this(
        id = fitnessSession.id,
        createdDate = fitnessSession.createdDate,
        updatedDate = fitnessSession.updatedDate,
        templateId = fitnessSession.templateId,
        originalTemplateId = fitnessSession.originalTemplateId,
        ownerId = fitnessSession.ownerId,
        privacyLevel = fitnessSession.privacyLevel,
        segmentTree = fitnessSession.segmentTree,
        contextIds = fitnessSession.contextIds
    )
}
