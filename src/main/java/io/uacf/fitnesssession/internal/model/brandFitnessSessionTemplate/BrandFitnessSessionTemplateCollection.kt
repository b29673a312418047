package io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Model for a brand fitness session template collection.
 */
internal data class BrandFitnessSessionTemplateCollection(
        @Expose @SerializedName("id") val id: String,
        @Expose @SerializedName("created") val createdDate: String,
        @Expose @SerializedName("updated") val updatedDate: String,
        @Expose @SerializedName("summary") val summary: BrandCollectionSummary,
        @Expose @SerializedName("templates") val templates: List<BrandFitnessSessionTemplate>
)
