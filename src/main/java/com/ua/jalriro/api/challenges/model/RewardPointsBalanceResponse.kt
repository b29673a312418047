package com.ua.jalriro.api.challenges.model

import com.google.gson.annotations.SerializedName

/**
 * Reward Points Balance
 */

data class RewardPointsBalanceResponse(
    @SerializedName("data")
    val data: RewardPointResponseBody,
    @SerializedName("errors")
    val errors: List<RewardPointErrorBody>
)
