/*
 * Wraps the JSON urls object so that template images nest BrandTemplateImageURLs under one field.
 */
package io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal data class BrandTemplateImages(
    @Expose
    @SerializedName("urls")
    val urls: BrandTemplateImageURLs
)
