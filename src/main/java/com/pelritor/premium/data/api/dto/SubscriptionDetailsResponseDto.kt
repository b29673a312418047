/*
 * A billing period given as an interval count plus a unit string, with optional trial details;
 * each field stays null when its key is absent.
 */
package com.pelritor.premium.data.api.dto

import com.google.gson.annotations.SerializedName

data class SubscriptionDetailsResponseDto(
    @SerializedName("frequencyInterval")
    val frequencyInterval: Int?,
    @SerializedName("frequencyUnit")
    val frequencyUnit: String?,
    @SerializedName("trialDetails")
    val trialDetails: TrialDetailsDto?
)
