/*
 * A platform name with its list of payment provider names; the list or the name may be null.
 */
package com.pelritor.premium.data.api.dto

import com.google.gson.annotations.SerializedName

data class PlatformDetailsDto(
    @SerializedName("platformName")
    val platformName: String?,
    @SerializedName("paymentProviders")
    val paymentProviders: List<String>?
)
