/*
 * Gson maps the text and language JSON keys here; either field is null when its key is absent.
 */
package com.pelritor.premium.data.api.dto

import com.google.gson.annotations.SerializedName

data class FeatureDescriptionDto(
    @SerializedName("text")
    val text: String?,
    @SerializedName("language")
    val language: String?
)
