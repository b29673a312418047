/*
 * Holds a price as an amount, currency and display text, each of which may be null.
 */
package com.pelritor.premium.domain.model

data class PricePoint(
    val amount: Double?,
    val currency: String?,
    val displayPrice: String?
)
