/*
 * Describes one branded template collection as mapped from JSON, with its id, template count,
 * images and nested summary.
 */
package io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The created and updated values stay raw strings with no date parsing here, so any reader must
 * parse the format itself.
 */
internal data class BrandFitnessSessionTemplateCollectionSummary(
    @Expose
    @SerializedName("id")
    val id: String,

    @Expose
    @SerializedName("created")
    val createdDate: String,

    @Expose
    @SerializedName("updated")
    val updatedDate: String,

    @Expose
    @SerializedName("template_count")
    val templateCount: Int,

    @Expose
    @SerializedName("images")
    val images: BrandTemplateImages,

    @Expose
    @SerializedName("summary")
    val summary: BrandCollectionSummary
)
