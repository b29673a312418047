package com.ua.jalriro.api.challenges.model

import com.google.gson.annotations.SerializedName

/**
 * Reward Points Balance Error Response
 */
data class RewardPointErrorBody(
    @SerializedName("code")
    val code: String,
    @SerializedName("description")
    val description: String
)
