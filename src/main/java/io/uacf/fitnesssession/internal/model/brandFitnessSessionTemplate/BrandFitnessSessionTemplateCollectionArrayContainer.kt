/*
 * Holds one page of branded session template collections mapped from JSON by Gson; nextToken is
 * nullable, so a response without next_token parses to null.
 */
package io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal data class BrandFitnessSessionTemplateCollectionArrayContainer(

    @Expose
    @SerializedName("branded_fitness_session_template_collections")
    val collections: List<BrandFitnessSessionTemplateCollection>,

    @Expose
    @SerializedName("next_token")
    val nextToken: String?
)
