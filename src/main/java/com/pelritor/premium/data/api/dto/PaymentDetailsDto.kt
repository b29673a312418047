/*
 * Gson reads a payment record into these fields, with platform details and the price point as
 * nested objects of their own.
 */
package com.pelritor.premium.data.api.dto

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key that is missing or null leaves that field null.
 */
data class PaymentDetailsDto(
    @SerializedName("productId")
    val productId: String?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("platformDetails")
    val platformDetails: PlatformDetailsDto?,
    @SerializedName("paymentDate")
    val paymentDate: String?,
    @SerializedName("pricePoint")
    val pricePoint: PricePointDto?,
    @SerializedName("providerCustomerId")
    val providerCustomerId: String?,
    @SerializedName("providerSubscriptionId")
    val providerSubscriptionId: String?,
    @SerializedName("paymentReceipt")
    val paymentReceipt: String?
)
