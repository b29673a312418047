/*
 * Gson envelope that reads the "data" array into the list of challenge interstitials.
 */
package com.ua.jalriro.api.challenges.model

import com.google.gson.annotations.SerializedName

data class ChallengeInterstitialResponse(
    @SerializedName("data") val challenges: List<ChallengeInterstitial>
)
