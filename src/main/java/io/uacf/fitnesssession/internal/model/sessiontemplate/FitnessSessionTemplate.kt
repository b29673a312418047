package io.uacf.fitnesssession.internal.model.sessiontemplate

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.uacf.fitnesssession.internal.model.sessiontemplate.segment.TemplateSegmentGroup
import io.uacf.fitnesssession.internal.persistence.entities.sessiontemplate.FitnessSessionTemplateEntity
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate

// serialized model for a fitness session template
internal data class FitnessSessionTemplate(
    @Expose(serialize = false)
    @SerializedName("id")
    var id: String,

    @Expose(serialize = false)
    @SerializedName("created")
    val createdDate: String?,

    @Expose(serialize = false)
    @SerializedName("updated")
    val updatedDate: String?,

    @Expose
    @SerializedName("original_template_id")
    var originalTemplateId: String? = null,

    @Expose(serialize = false)
    @SerializedName("last_touched")
    val lastTouchedDate: String?,

    @Expose
    @SerializedName("owner_id")
    var ownerId: String,

    @Expose
    @SerializedName("privacy")
    var privacyLevel: String,

    @Expose
    @SerializedName("segment_tree")
    var segmentTree: TemplateSegmentGroup
) {
    // convenience constructor from entity
    constructor(entity: FitnessSessionTemplateEntity, group: TemplateSegmentGroup) : this(
        entity.id,
        entity.createdDate,
        entity.updatedDate,
        entity.originalTemplateId,
        entity.lastTouchedDate,
        entity.ownerId,
        entity.privacyLevel,
        group
    )

    // convenience constructor from SDK model
    constructor(template: UacfFitnessSessionTemplate) : this(
        id = template.id,
        createdDate = template.createdDate,
        updatedDate = template.updatedDate,
        originalTemplateId = template.originalTemplateId,
        lastTouchedDate = template.lastTouchedDate,
        ownerId = template.ownerId,
        privacyLevel = template.privacyLevel,
        segmentTree = TemplateSegmentGroup(template.segmentTree)
    )
}
