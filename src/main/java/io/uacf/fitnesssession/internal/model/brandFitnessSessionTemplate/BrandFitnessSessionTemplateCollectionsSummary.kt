package io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Internal representation of a paginated collection of [BrandFitnessSessionTemplateCollectionSummary]
 */
internal data class BrandFitnessSessionTemplateCollectionsSummary(

    @Expose
    @SerializedName("branded_fitness_session_template_collections_summary")
    val summaryCollection: List<BrandFitnessSessionTemplateCollectionSummary>,

    @Expose
    @SerializedName("next_token")
    val nextToken: String?
)
