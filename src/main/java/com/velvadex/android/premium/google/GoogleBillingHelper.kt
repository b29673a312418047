package com.velvadex.android.premium.google

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.InAppMessageResult
import com.android.billingclient.api.ProductDetails
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonParser
import com.ua.zenvenix.UaProviderImpl
import com.velvadex.android.R
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.analytics.EcommManager
import com.velvadex.android.commands.deeplink.BranchManager
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.premium.PremiumManager
import com.velvadex.android.premium.PremiumProductHelper
import com.velvadex.android.premium.PremiumProductItem
import com.velvadex.android.user.UserDataEmitter
import com.velvadex.core.coroutines.DispatcherProvider
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Billing stand-in: Google Play billing can't be reached here. The store's product list (the
 * products the app asks for, with their prices) is read from the app's API server replacement
 * (`billing/products/{productId}` under the API base URL setting), and the products it knows are
 * listed in [PremiumProductHelper], as the store's product details would be. Nothing can be paid:
 * the store answers that the user has bought nothing, and a started purchase ends cancelled. Only a
 * test's own call ([setActiveProductIdsForTest]) changes what it answers.
 */
@Singleton
class GoogleBillingHelper @Inject constructor() {

    @Inject
    lateinit var productHelper: PremiumProductHelper

    @Inject
    lateinit var premiumProductItemProvider: Provider<PremiumProductItem>

    // The rest of the members the first commit's GoogleBillingHelper_MembersInjector sets; the
    // stand-in store does not use them.
    @Inject
    lateinit var context: Context

    @Inject
    lateinit var userDataEmitter: UserDataEmitter

    @Inject
    lateinit var premiumManager: PremiumManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var ecommManager: EcommManager

    @Inject
    lateinit var billBuilderProvider: Provider<BillingClient.Builder>

    @Inject
    lateinit var branchManager: BranchManager

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    lateinit var purchaseAcknowledgementHandler: PurchaseAcknowledgementHandler

    @Volatile
    private var activeProductIds: Set<String> = emptySet()

    /** The store takes purchase requests where it can be reached (the API base URL is set). */
    fun isBillingSupported(): Boolean = storeUrl() != null

    /** No purchase flow stays running against the stand-in store. */
    fun isPurchaseFlowInProgress(): Boolean = false

    /** The ids of the products the store reports as bought and active: none, i.e. unpaid. */
    fun queryActiveProductIds(): Set<String> = activeProductIds

    fun hasActivePurchase(): Boolean = activeProductIds.isNotEmpty()

    /**
     * Asks the store for the products the app offers (the monthly and yearly plans, with and
     * without a trial, and a product named by a link) and lists those it knows. Returns whether
     * any is listed. Blocks on the store: call it off the main thread.
     */
    fun queryAvailableProducts(): Boolean {
        val baseUrl = storeUrl() ?: return false
        val ids = LinkedHashSet<String>().apply {
            addAll(productHelper.monthProductIds)
            addAll(productHelper.yearProductIds)
            addAll(productHelper.monthFreeTrialProductIds)
            addAll(productHelper.yearFreeTrialProductIds)
            productHelper.customProductId?.let { add(it) }
        }
        val listed = productHelper.availableProducts.map { it.productId }.toSet()
        val found = ArrayList<PremiumProductItem>()
        for (id in ids) {
            if (id in listed) continue
            try {
                queryProduct(baseUrl, id)?.let { found.add(it) }
            } catch (e: Exception) {
                // An unreachable store or a malformed answer lists nothing for this product.
                MmfLogger.error(GoogleBillingHelper::class.java, "store product query failed for $id", e)
            }
        }
        productHelper.availableProducts.addAll(found)
        return productHelper.availableProducts.isNotEmpty()
    }

    /**
     * Asks the store again for the products on offer, off the main thread; the listener hears on
     * the main thread whether any is listed.
     */
    fun queryAvailableProductsRetry(listener: BillingConnectionUiListener) {
        val main = Handler(Looper.getMainLooper())
        Thread {
            val listed = queryAvailableProducts()
            main.post { if (listed) listener.onSuccess() else listener.onError(STORE_UNAVAILABLE) }
        }.start()
    }

    /**
     * Starts buying the product from the activity. Nothing can be paid here: where the store can
     * be reached and lists products the purchase ends cancelled; where it lists none, the listener
     * hears the store's "item unavailable" error; where it can't be reached, the unavailable error.
     * The user stays unpaid either way.
     */
    fun requestNewPurchase(
        productDetails: ProductDetails?,
        activity: HostActivity,
        entryPoint: String?,
        listener: BillingConnectionUiListener,
    ) {
        if (isBillingSupported()) {
            if (productHelper.availableProducts.isEmpty()) listener.onError(ITEM_UNAVAILABLE) else listener.onUserCancelled()
        } else {
            listener.onError(STORE_UNAVAILABLE)
        }
    }

    /**
     * Shows the store's in-app messages over the activity, as Play shows one for a subscription
     * whose renewal payment was declined (in its grace period or on hold). The store's subscription
     * is read from the API server replacement (`billing/subscription`: its `state`); where it is in
     * one of those states, the message shows at the foot of the screen. Nothing can be paid here,
     * so the message ends without a status update: [onResult] hears NO_ACTION_NEEDED once it is
     * gone, as it does at once when there is nothing to show. Where the store can't be reached,
     * [onSetupFailed] is called. The listeners hear on the main thread.
     */
    fun showInAppMessages(activity: Activity, onResult: (InAppMessageResult) -> Unit, onSetupFailed: () -> Unit) {
        val baseUrl = storeUrl() ?: return onSetupFailed()
        val main = Handler(Looper.getMainLooper())
        Thread {
            val state = try {
                querySubscriptionState(baseUrl)
            } catch (e: Exception) {
                MmfLogger.error(GoogleBillingHelper::class.java, "store subscription query failed", e)
                main.post { onSetupFailed() }
                return@Thread
            }
            main.post {
                val noAction = InAppMessageResult(InAppMessageResult.InAppMessageResponseCode.NO_ACTION_NEEDED, null)
                if (state in PAYMENT_DECLINED_STATES && !activity.isFinishing) {
                    Snackbar.make(activity.findViewById(android.R.id.content), R.string.billing_in_app_message_payment_declined, Snackbar.LENGTH_LONG)
                        .addCallback(object : Snackbar.Callback() {
                            override fun onDismissed(snackbar: Snackbar?, event: Int) = onResult(noAction)
                        })
                        .show()
                } else {
                    onResult(noAction)
                }
            }
        }.start()
    }

    /** The state of the subscription the store holds for this device, or null when it holds none. */
    @Throws(IOException::class)
    private fun querySubscriptionState(baseUrl: String): String? {
        val request = Request.Builder().url(baseUrl + SUBSCRIPTION_PATH).build()
        client.newCall(request).execute().use { response ->
            if (response.code == 404) return null
            if (!response.isSuccessful) throw IOException("store answered ${response.code}")
            val json = JsonParser.parseString(response.body?.string() ?: return null).asJsonObject
            return json.get("state")?.asString
        }
    }

    private fun storeUrl(): String? = System.getProperty(UaProviderImpl.BASE_URL_PROPERTY)
        ?.let { if (it.endsWith("/")) it else "$it/" }

    /** A product as the store lists it, or null when the store does not offer it. */
    @Throws(IOException::class)
    private fun queryProduct(baseUrl: String, id: String): PremiumProductItem? {
        val request = Request.Builder().url(baseUrl + PRODUCTS_PATH + id).build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) return null
            val json = JsonParser.parseString(response.body?.string() ?: return null).asJsonObject
            return premiumProductItemProvider.get().apply {
                productId = id
                description = json.get("description")?.asString
                setPrice(
                    json.get("priceAmountMicros").asLong,
                    json.get("priceCurrencyCode").asString,
                    json.get("formattedPrice").asString,
                )
            }
        }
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
        /** Play's ITEM_UNAVAILABLE: the store offers no such product. */
        const val ITEM_UNAVAILABLE = "The requested product is not available for purchase"
        private const val PRODUCTS_PATH = "billing/products/"
        private const val SUBSCRIPTION_PATH = "billing/subscription"
        private val PAYMENT_DECLINED_STATES = setOf("SUBSCRIPTION_STATE_IN_GRACE_PERIOD", "SUBSCRIPTION_STATE_ON_HOLD")
        private val client = OkHttpClient()
    }
}
