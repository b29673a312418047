/*
 * The request for a postal-code eligibility check, which sends a user id and a postal code.
 */
package com.ua.jalriro.api.loyalty.model

import com.google.gson.annotations.SerializedName

data class ZipcodeCheckRequest(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("postalCode")
    val postalCode: String
)
