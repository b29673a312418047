/*
 * Models one fitness session with its JSON field names, and builds it either from a stored entity
 * plus a separately supplied segment tree or from the public SDK session.
 */
package io.uacf.fitnesssession.internal.model.fitnesssession

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.uacf.fitnesssession.internal.model.fitnesssession.segment.SegmentGroup
import io.uacf.fitnesssession.internal.persistence.entities.fitnesssession.FitnessSessionEntity
import io.uacf.fitnesssession.sdk.model.fitnessSession.UacfFitnessSession

internal data class FitnessSession(
    @SerializedName("id")
    @Expose(serialize = false)
    var id: String,
    @SerializedName("created")
    @Expose(serialize = false)
    var createdDate: String?,
    @SerializedName("updated")
    @Expose(serialize = false)
    var updatedDate: String?,
    @SerializedName("template_id")
    @Expose
    var templateId: String?,
    @SerializedName("original_template_id")
    @Expose
    var originalTemplateId: String?,
    @SerializedName("owner_id")
    @Expose
    var ownerId: String,
    @SerializedName("privacy")
    @Expose
    var privacyLevel: String,
    @SerializedName("segment_tree")
    @Expose
    var segmentTree: SegmentGroup,
    @SerializedName("contexts")
    @Expose
    var contextIds: List<String>
) {
    /**
     * Copies the entity's fields in primary-constructor order but uses the caller's group as the
     * segment tree instead of anything taken from the entity.
     */
    internal constructor(
        entity: FitnessSessionEntity,
        group: SegmentGroup
    ) : this(
        entity.id,
        entity.createdDate,
        entity.updatedDate,
        entity.templateId,
        entity.originalTemplateId,
        entity.ownerId,
        entity.privacyLevel,
        group,
        entity.contextIds
    )

    /**
     * Copies the SDK session's fields and converts its segment tree by wrapping it in a new
     * SegmentGroup.
     */
    internal constructor(fitnessSession: UacfFitnessSession) : this(
        fitnessSession.id,
        fitnessSession.createdDate,
        fitnessSession.updatedDate,
        fitnessSession.templateId,
        fitnessSession.originalTemplateId,
        fitnessSession.ownerId,
        fitnessSession.privacyLevel,
        SegmentGroup(fitnessSession.segmentTree),
        fitnessSession.contextIds
    )
}
