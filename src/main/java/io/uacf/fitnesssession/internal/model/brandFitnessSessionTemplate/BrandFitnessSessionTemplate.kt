package io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.uacf.fitnesssession.internal.model.sessiontemplate.segment.TemplateSegmentGroup

/**
 * Model class for a brand fitness session template.
 */
internal data class BrandFitnessSessionTemplate(
        @Expose @SerializedName("id") val id: String,
        @Expose @SerializedName("created") val createdDate: String,
        @Expose @SerializedName("updated") val updatedDate: String,
        @Expose @SerializedName("equipment") val equipment: BrandTemplateEquipment,
        @Expose @SerializedName("images") val images: BrandTemplateImages,
        @Expose @SerializedName("videos") var videos: BrandTemplateVideoCollection?,
        @Expose @SerializedName("summary") val summary: BrandTemplateSummary,
        @Expose @SerializedName("estimated_duration_seconds") val estimatedDuration: Int,
        @Expose @SerializedName("paid_access_level") val paidAccessLevel: List<PaidAccessLevel>,
        @Expose @SerializedName("segment_tree") val segmentTree: TemplateSegmentGroup
)
