/*
 * The waiting-list result that Gson maps from JSON: a success flag and the creation time, kept as
 * a raw string.
 */
package com.ua.jalriro.api.loyalty.model

import com.google.gson.annotations.SerializedName

data class WaitListResponseBody(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("created_datetime")
    val createdDatetime: String
)
