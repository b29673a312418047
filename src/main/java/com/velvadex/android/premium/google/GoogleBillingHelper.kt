package com.velvadex.android.premium.google

import androidx.annotation.VisibleForTesting
import com.android.billingclient.api.ProductDetails
import com.velvadex.android.activity.core.HostActivity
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

    /** The stand-in store can't be reached, so it takes no purchases. */
    fun isBillingSupported(): Boolean = false

    /** No purchase flow can be started against the stand-in store. */
    fun isPurchaseFlowInProgress(): Boolean = false

    /** The ids of the products the store reports as bought and active: none, i.e. unpaid. */
    fun queryActiveProductIds(): Set<String> = activeProductIds

    fun hasActivePurchase(): Boolean = activeProductIds.isNotEmpty()

    /**
     * Asks the store again for the products on offer. The stand-in store can't be reached, so the
     * listener hears an error and no product becomes available.
     */
    fun queryAvailableProductsRetry(listener: BillingConnectionUiListener) {
        listener.onError(STORE_UNAVAILABLE)
    }

    /**
     * Starts buying the product from the activity. The stand-in store can't be reached, so the
     * listener hears an error and nothing is bought: the user stays unpaid.
     */
    fun requestNewPurchase(
        productDetails: ProductDetails?,
        activity: HostActivity,
        entryPoint: String?,
        listener: BillingConnectionUiListener,
    ) {
        listener.onError(STORE_UNAVAILABLE)
    }

    /** What a screen hears back from a store request. */
    interface BillingConnectionUiListener {
        fun onError(message: String?)

        fun onSuccess()

        fun onUserCancelled()
    }

    @VisibleForTesting
    fun setActiveProductIdsForTest(productIds: Set<String>) {
        activeProductIds = productIds.toSet()
    }

    companion object {
        const val STORE_UNAVAILABLE = "Google Play billing is unavailable"
    }
}
