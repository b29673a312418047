/*
 * Gson model of one challenge interstitial; every field is nullable, so a missing JSON key leaves
 * that field null.
 */
package com.ua.jalriro.api.challenges.model

import com.google.gson.annotations.SerializedName

data class ChallengeInterstitial(
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("body") val body: String?
)
