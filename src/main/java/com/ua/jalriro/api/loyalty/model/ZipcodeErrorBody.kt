/*
 * One error entry in the eligibility-check reply, holding a code string and its description text.
 */
package com.ua.jalriro.api.loyalty.model

import com.google.gson.annotations.SerializedName

data class ZipcodeErrorBody(
    @SerializedName("code")
    val code: String,
    @SerializedName("description")
    val description: String,
)
