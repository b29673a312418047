/*
 * The reply for a waiting-list request, which pairs the result body with a list of error entries.
 */
package com.ua.jalriro.api.loyalty.model

import com.google.gson.annotations.SerializedName

data class WaitingListResponse(
    @SerializedName("data")
    val data: WaitListResponseBody,
    @SerializedName("errors")
    val errors: List<WaitListErrorBody>
)
