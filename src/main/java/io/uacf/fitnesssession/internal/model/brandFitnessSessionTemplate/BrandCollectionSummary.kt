package io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Model class for Collection Summary in a brand fitness session template.
 */
internal data class BrandCollectionSummary(
        @Expose @SerializedName("title") val title: String,
        @Expose @SerializedName("long") val long: String,
        @Expose @SerializedName("long_styles") val links: List<BrandCollectionSummaryStyle>?
)
