/*
 * Gson envelope for a loyalty status reply, pairing the status body with a list of error entries.
 */
package com.ua.jalriro.api.loyalty.model

import com.google.gson.annotations.SerializedName

data class LoyaltyStatusResponse(@SerializedName("data")
                                 val data: LoyaltyStatusResponseBody,
                                 @SerializedName("errors")
                                 val errors: List<LoyaltyStatusErrorBody>)
