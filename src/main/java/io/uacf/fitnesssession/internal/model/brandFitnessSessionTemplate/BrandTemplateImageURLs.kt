/*
 * Holds a template's image links; key_art is nullable, so a missing key parses as null.
 */
package io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal data class BrandTemplateImageURLs(
    @Expose
    @SerializedName("key_art")
    val keyArt: String?
)
