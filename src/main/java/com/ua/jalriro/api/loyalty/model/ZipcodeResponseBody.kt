/*
 * The result of an eligibility check: whether the postal code is eligible, plus the postal code
 * the reply carries.
 */
package com.ua.jalriro.api.loyalty.model

import com.google.gson.annotations.SerializedName

data class ZipcodeResponseBody(
    @SerializedName("eligible")
    val eligible: Boolean,
    @SerializedName("postalCode")
    val postalCode: String,
)
