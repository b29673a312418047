/*
 * A feature id with its descriptions, one FeatureDescriptionDto per entry; the id and the list may
 * each be null.
 */
package com.pelritor.premium.data.api.dto

import com.google.gson.annotations.SerializedName

data class SubscriptionFeatureDto(
    @SerializedName("featureId")
    val featureId: String?,
    @SerializedName("featureDescriptions")
    val featureDescriptions: List<FeatureDescriptionDto>?
)
