package com.velvadex.android.premium.google

import androidx.annotation.VisibleForTesting
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Billing stand-in: Google Play billing can't be reached here, so the store answers that the user
 * has bought nothing and no purchase flow is running. Only a test's own call
 * ([setActiveProductIdsForTest]) changes what it answers.
 */
@Singleton
class GoogleBillingHelper @Inject constructor() {

    @Volatile
    private var activeProductIds: Set<String> = emptySet()

    /** No purchase flow can be started against the stand-in store. */
    fun isPurchaseFlowInProgress(): Boolean = false

    /** The ids of the products the store reports as bought and active: none, i.e. unpaid. */
    fun queryActiveProductIds(): Set<String> = activeProductIds

    fun hasActivePurchase(): Boolean = activeProductIds.isNotEmpty()

    @VisibleForTesting
    fun setActiveProductIdsForTest(productIds: Set<String>) {
        activeProductIds = productIds.toSet()
    }
}
