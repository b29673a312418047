/*
 * Pairs a non-null product id with SubscriptionDetailsDto; Gson uses the productId and
 * subscriptionDetails keys for these two fields.
 */
package com.pelritor.premium.data.api.dto

import com.google.gson.annotations.SerializedName

data class SubscriptionReceiptRequestDto(
    @SerializedName("productId")
    val productId: String,
    @SerializedName("subscriptionDetails")
    val subscriptionDetails: SubscriptionDetailsDto
)
