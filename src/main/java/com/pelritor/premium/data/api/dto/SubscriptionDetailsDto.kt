/*
 * A package name with a purchase token; both are non-null, so every caller must supply each value.
 */
package com.pelritor.premium.data.api.dto

import com.google.gson.annotations.SerializedName

data class SubscriptionDetailsDto(
    @SerializedName("packageName")
    val packageName: String,
    @SerializedName("purchaseToken")
    val purchaseToken: String
)
