package com.ua.jalriro.api.challenges.model

import com.google.gson.annotations.SerializedName

/**
 * Reward Points Balance Response
 */
data class RewardPointResponseBody(
    @SerializedName("pointsBalance")
    val rewardPoints: String
)
