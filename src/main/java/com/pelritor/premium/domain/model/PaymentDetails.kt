/*
 * Carries one payment's product, platform, date, price and provider identifiers; every field may
 * be null.
 */
package com.pelritor.premium.domain.model

data class PaymentDetails(
    val productId: String?,
    val country: String?,
    val platformDetails: PlatformDetails?,
    val paymentDate: String?,
    val pricePoint: PricePoint?,
    val providerCustomerId: String?,
    val providerSubscriptionId: String?,
    val paymentReceipt: String?
)
