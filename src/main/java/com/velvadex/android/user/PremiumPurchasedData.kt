/*
 * Outcome of a premium purchase attempt: a product, or cancellation or error flags.
 */
package com.velvadex.android.user

import com.velvadex.android.premium.PremiumProductItem

data class PremiumPurchasedData(
    val productItem: PremiumProductItem? = null,
    val cancelled: Boolean = false,
    val errored: Boolean = false
)
