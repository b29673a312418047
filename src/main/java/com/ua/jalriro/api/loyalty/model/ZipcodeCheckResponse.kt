/*
 * The reply for an eligibility check, which wraps the result body together with a list of error
 * entries.
 */
package com.ua.jalriro.api.loyalty.model

import com.google.gson.annotations.SerializedName

data class ZipcodeCheckResponse(
    @SerializedName("data")
    val data: ZipcodeResponseBody,
    @SerializedName("errors")
    val errors: List<ZipcodeErrorBody>
)
