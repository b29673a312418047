/*
 * Decides when to ask Play Billing to show in-app messages and reacts to what it reports.
 * showIfEligible checks app, user, billing and purchase-flow state, claims a per-session flag,
 * then hands two callbacks to GoogleBillingHelper.showInAppMessages. The flag is cleared by
 * onActivityStopped or by the setup-failure callback, so a later showIfEligible may request again.
 * A subscription-status-updated result is tracked and starts a background premium-status fetch for
 * the current user; other results are only logged and tracked. All dependencies are
 * field-injected, so they must be set before any method runs.
 */
package com.velvadex.android.premium

import android.app.Activity
import com.android.billingclient.api.InAppMessageResult
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.ApplicationLifecycle
import com.velvadex.android.premium.google.GoogleBillingHelper
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.User
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Requests Play Billing in-app messages and refreshes the premium status through
 * [PremiumStatusProcess] when a subscription status update is reported.
 */
@Singleton
class SubscriptionMessagingCoordinator @Inject constructor() {

    @Inject
    lateinit var applicationLifecycle: ApplicationLifecycle

    @Inject
    lateinit var premiumManager: PremiumManager

    @Inject
    lateinit var googleBillingHelper: GoogleBillingHelper

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var premiumStatusProcess: PremiumStatusProcess

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    /**
     * Lazy because dispatcherProvider is field-injected and is not yet set when the constructor
     * runs; SupervisorJob keeps one failed launch from cancelling later ones.
     */
    private val scope by lazy {
        CoroutineScope(SupervisorJob() + dispatcherProvider.io())
    }

    /** At most one showInAppMessages request per foreground session. */
    private val shownThisForegroundSession = AtomicBoolean(false)

    fun onActivityStopped() {
        // Clearing the flag here lets the next foreground session request messages again.
        shownThisForegroundSession.set(false)
    }

    /**
     * Checks run in order and stop at the first one that fails; a request is never made while a
     * purchase flow is in progress.
     */
    private fun shouldShow(): Boolean {
        if (!applicationLifecycle.isApplicationLoaded) return false
        if (!userManager.hasCurrentUser()) return false
        if (!premiumManager.isBillingSupported) return false
        if (googleBillingHelper.isPurchaseFlowInProgress()) return false
        return true
    }

    fun showIfEligible(activity: Activity) {
        if (!shouldShow()) return
        // compareAndSet lets only one caller through per session, even if two calls race; every
        // later call returns until the flag is cleared.
        if (!shownThisForegroundSession.compareAndSet(false, true)) return
        MmfLogger.info(SubscriptionMessagingCoordinator::class.java, "Requesting Play in-app messages")
        googleBillingHelper.showInAppMessages(
            activity,
            ::handleInAppMessageResponse,
            ::onBillingSetupFailed,
        )
    }

    internal fun onBillingSetupFailed() {
        // Releases the session flag so a later showIfEligible can retry after billing setup fails.
        shownThisForegroundSession.set(false)
    }

    private fun handleInAppMessageResponse(result: InAppMessageResult) {
        when (result.responseCode) {
            InAppMessageResult.InAppMessageResponseCode.SUBSCRIPTION_STATUS_UPDATED -> {
                val token: String? = result.purchaseToken
                // Only whether a token exists is logged, never the token itself.
                val hasToken = !token.isNullOrBlank()
                MmfLogger.info(
                    SubscriptionMessagingCoordinator::class.java,
                    "In-app message: subscription status updated (token present=$hasToken)",
                )
                val analyticsProps =
                    mapOf("message_category" to "transactional")
                analyticsManager.trackGenericEvent(
                    "play_billing_in_app_message_displayed",
                    analyticsProps,
                )
                analyticsManager.trackGenericEvent(
                    "play_billing_in_app_message_action_tapped",
                    analyticsProps,
                )
                analyticsManager.trackEventForFirebase(
                    "billing_in_app_message_shown",
                    "value",
                    "subscription_updated",
                )
                // Runs after both analytics events, so the events are sent even if the fetch
                // fails.
                refreshEntitlements()
            }
            InAppMessageResult.InAppMessageResponseCode.NO_ACTION_NEEDED -> {
                MmfLogger.debug(SubscriptionMessagingCoordinator::class.java, "In-app message: no action needed")
                analyticsManager.trackEventForFirebase(
                    "billing_in_app_message_shown",
                    "value",
                    "no_action",
                )
            }
            else -> {
                // Any other response code is logged as a warning and counted as displayed, without
                // a refresh.
                MmfLogger.warn(
                    SubscriptionMessagingCoordinator::class.java,
                    "In-app message: unexpected response code ${result.responseCode}",
                )
                analyticsManager.trackGenericEvent(
                    "play_billing_in_app_message_displayed",
                    mapOf(
                        "message_category" to
                            "transactional",
                    ),
                )
            }
        }
    }

    private fun refreshEntitlements() {
        // With no current user, nothing is fetched and no coroutine is launched.
        val user: User = userManager.currentUser ?: return
        scope.launch {
            // Failures are caught and logged here, so they do not propagate out of the coroutine.
            runCatching {
                premiumStatusProcess.fetchPremiumStatus(user)
            }.onFailure { MmfLogger.error(SubscriptionMessagingCoordinator::class.java, "fetchPremiumStatus failed after in-app message", it) }
        }
    }
}
