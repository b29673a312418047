/*
 * A price as a numeric amount, a currency string and a preformatted display string, each nullable
 * when absent from the JSON.
 */
package com.pelritor.premium.data.api.dto

import com.google.gson.annotations.SerializedName

data class PricePointDto(
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("displayPrice")
    val displayPrice: String?
)
