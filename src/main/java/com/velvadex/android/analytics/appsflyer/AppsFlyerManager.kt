/*
 * Keeps one app-wide AppsFlyer setup in step with consent, the signed-in user and purchases, and
 * routes resolved OneLink links into the app. preInit must run first: it initialises the SDK and
 * then replays the latest consent and customer user ID that arrived earlier, and the first consent
 * update is what starts the SDK. Event mirroring and deep link hand-off check the initialised and
 * started flags and do nothing until both are set. A cached country, taken from the user profile
 * or else the device locale, is attached when known both to mirrored events and to the SDK's
 * additional data. State-changing methods are synchronized, while flags read outside the lock are
 * volatile.
 */
package com.velvadex.android.analytics.appsflyer

import android.app.Application
import android.content.Context
import android.content.Intent
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.api.PurchaseClient
import com.appsflyer.api.Store
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.appsflyer.exceptions.SDKMissingException
import com.appsflyer.internal.models.InAppPurchaseValidationResult
import com.appsflyer.internal.models.SubscriptionValidationResult
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.AppConfig
import com.ua.zenvenix.premium.user.UserManager
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Wraps the AppsFlyer SDK: [mirrorAmplitudeEvent] maps selected Amplitude events onto AppsFlyer
 * events, [updateConsent] applies the Didomi consent state and starts the SDK, OneLink deep links
 * are routed in-app, and [initPurchaseConnector] starts the Purchase Connector.
 *
 * Country is read from the UA SDK user, falling back to the locale region.
 */
@Singleton
class AppsFlyerManager @Inject constructor(
    @param:ApplicationContext private val appContext: Context,
    private val appConfig: AppConfig,
    private val userManager: UserManager,
    private val deepLinkRouter: AppsFlyerDeepLinkRouter
) {
    /**
     * Set once by preInit and never cleared; every public entry point checks it before touching
     * the SDK.
     */
    @Volatile private var initialized = false
    /**
     * Becomes true on the first updateConsent after init, which is the only place lib.start is
     * called, so the SDK is never started before some consent state has been applied.
     */
    @Volatile private var started = false
    @Volatile private var advertisingIdsDisabled = false
    @Volatile private var consentGranted = false
    @Volatile private var consentSettled = false
    @Volatile private var currentCuid: String? = null
    @Volatile private var cachedCountry: String? = null
    @Volatile private var purchaseConnectorStarted = false
    /**
     * Holds the connector only after startObservingTransactions returned without throwing.
     */
    private var purchaseConnector: PurchaseClient? = null

    /**
     * Only the most recent early call is kept: a second updateConsent before preInit overwrites
     * the first, so only the final consent state is replayed.
     */
    private var pendingConsent: PendingConsent? = null
    /**
     * Same last-write-wins rule as pendingConsent; a null user ID is stashed as well, so an early
     * clear is also replayed.
     */
    private var pendingCuid: PendingCuid? = null

    @Synchronized
    fun preInit(application: Application) {
        // Guards against double initialisation, so a second call neither re-registers listeners
        // nor replays the stashed values again.
        if (initialized) return
        val devKey = appConfig.appsFlyerDevKey

        AppsFlyerLib.getInstance().apply {
            setDebugLog(false)
            // The deep link listener is subscribed before init.
            subscribeForDeepLink(MyDeepLinkListener())
            init(devKey, MyConversionListener(), application.applicationContext)
        }
        initialized = true
        MmfLogger.info(AppsFlyerManager::class.java, "AppsFlyer initialized")

        // Replay consent and CUID updates that arrived before init.
        refreshCachedCountry()
        // The country is refreshed first so the additional data built here already carries it.
        refreshAdditionalData()
        // Consent is replayed before the user ID, so when a consent was stashed the SDK is already
        // started by the time the user ID is set.
        pendingConsent?.also {
            pendingConsent = null
            updateConsent(it.isGranted, it.isSettled)
        }
        pendingCuid?.also {
            pendingCuid = null
            setCustomerUserId(it.userId)
        }
    }

    /**
     * Builds and starts the AppsFlyer Google Play Purchase Connector with subscription and in-app
     * auto-logging (sandbox off). Idempotent and a no-op before [preInit].
     */
    @Synchronized
    fun initPurchaseConnector(application: Application) {
        // Without init the SDK has no dev key yet; the call is dropped, not stashed, so the caller
        // must invoke it again after preInit.
        if (!initialized) {
            MmfLogger.warn(AppsFlyerManager::class.java, "initPurchaseConnector called before preInit; ignoring")
            return
        }
        // Makes repeat calls no-ops once a connector is running.
        if (purchaseConnectorStarted) return

        try {
            val connector = PurchaseClient.Builder(application, Store.GOOGLE)
                .logSubscriptions(true)
                .autoLogInApps(true)
                .setSandbox(false)
                .setSubscriptionValidationResultListener(SubscriptionValidationLogger)
                .setInAppValidationResultListener(InAppValidationLogger)
                .build()
            connector.startObservingTransactions()
            purchaseConnector = connector
            // The flag is set only on success; if build throws SDKMissingException it stays false,
            // so a later call tries again.
            purchaseConnectorStarted = true
            MmfLogger.info(
                AppsFlyerManager::class.java,
                "AppsFlyer Purchase Connector observing transactions (sandbox=false)"
            )
        } catch (e: SDKMissingException) {
            MmfLogger.warn(AppsFlyerManager::class.java, "AppsFlyer Purchase Connector build failed; SDK missing", e)
        }
    }

    @Synchronized
    fun setCustomerUserId(userId: String?) {
        // Recorded even before init so the debug screen shows the latest ID either way.
        currentCuid = userId
        if (!initialized) {
            pendingCuid = PendingCuid(userId)
            return
        }
        AppsFlyerLib.getInstance().setCustomerUserId(userId)
        // A new user may have a different profile country, so the country cache and the additional
        // data are rebuilt after every ID change.
        refreshCachedCountry()
        refreshAdditionalData()
        MmfLogger.info(AppsFlyerManager::class.java, "AppsFlyer CUID updated (cleared=${userId.isNullOrEmpty()})")
    }

    /**
     * Updates the AppsFlyer SDK based on the latest Didomi consent state.
     *
     * - `isSettled` with `isGranted` clears the partner sharing filter; otherwise sharing is filtered for all partners.
     * - Advertising identifiers are collected only when `isGranted` is true.
     * - The first call after [preInit] also starts the SDK. Calls before [preInit] are stashed and
     *   replayed once init completes.
     */
    @Synchronized
    fun updateConsent(isGranted: Boolean, isSettled: Boolean) {
        if (!initialized) {
            // Stash the update and replay it after init.
            MmfLogger.debug(
                AppsFlyerManager::class.java,
                "updateConsent(granted=$isGranted, settled=$isSettled) called before preInit; stashing"
            )
            pendingConsent = PendingConsent(isGranted, isSettled)
            return
        }

        val lib = AppsFlyerLib.getInstance()
        // Sharing is opened only when both flags are true; for example granted=true and
        // settled=false still filters every partner, but advertising IDs are collected because
        // that line depends on isGranted alone.
        if (isSettled && isGranted) {
            lib.setSharingFilterForPartners()
        } else {
            lib.setSharingFilterForAllPartners()
        }
        lib.setDisableAdvertisingIdentifiers(!isGranted)
        // Mirrors the SDK settings into fields that debugSnapshot reads without taking the lock.
        advertisingIdsDisabled = !isGranted
        consentGranted = isGranted
        consentSettled = isSettled

        if (!started) {
            lib.start(appContext)
            started = true
            MmfLogger.info(
                AppsFlyerManager::class.java,
                "AppsFlyer started (granted=$isGranted, settled=$isSettled, advertisingIdsDisabled=${!isGranted})"
            )
        } else {
            MmfLogger.info(
                AppsFlyerManager::class.java,
                "AppsFlyer consent updated (granted=$isGranted, settled=$isSettled, advertisingIdsDisabled=${!isGranted})"
            )
        }
    }

    /**
     * Translates an Amplitude event into the corresponding AppsFlyer event. No-op until the SDK
     * is initialized and started.
     */
    fun mirrorAmplitudeEvent(eventName: String, properties: Map<String, Any?>?) {
        // This method is not synchronized and relies on the volatile flags, so an event raced
        // against the first start may simply be dropped.
        if (!initialized || !started) return
        // Events the mapper returns null for are not sent to AppsFlyer.
        val mapped = AppsFlyerEventMapper.map(eventName, properties) ?: return

        val apps = defaultProperties()
        // Mapped values override the defaults, but null values are skipped rather than removing a
        // default; for example a mapped country of null leaves the cached country in place.
        mapped.properties.forEach { (k, v) -> if (v != null) apps[k] = v }

        AppsFlyerLib.getInstance().logEvent(appContext, mapped.name, apps)
    }

    /** Passes a OneLink intent to AppsFlyer once the SDK is started. */
    fun handleDeepLinkIntent(intent: Intent, activity: HostActivity) {
        // Non-OneLink intents are ignored entirely, so nothing is remembered for them.
        if (!deepLinkRouter.isOneLink(intent.data)) return
        // The host is remembered even before the SDK is started.
        deepLinkRouter.rememberDeepLinkHost(activity)
        if (initialized && started) {
            MmfLogger.info(AppsFlyerManager::class.java, "Handing OneLink intent to AppsFlyer: ${intent.data}")
            AppsFlyerLib.getInstance().performOnDeepLinking(intent, activity)
        }
    }

    /**
     * Builds a fresh mutable map each call, so per-event properties never leak into later events.
     */
    private fun defaultProperties(): MutableMap<String, Any> = HashMap<String, Any>().also { props ->
            props["app_name"] = appContext.getString(R.string.app_name)
            props["platform"] = "Android"
            // Country is added only when non-empty; resolveCountry never yields an empty string,
            // so this matches refreshAdditionalData.
            cachedCountry?.takeIf { it.isNotEmpty() }?.let { props["country"] = it }
        }

    private fun refreshAdditionalData() {
        val data = HashMap<String, Any>()
        data["app_name"] = appContext.getString(R.string.app_name)
        data["platform"] = "Android"
        cachedCountry?.let { data["country"] = it }
        // Replaces the SDK's additional data as a whole on each call, so a country that no longer
        // resolves is dropped from it.
        AppsFlyerLib.getInstance().setAdditionalData(data)
    }

    private fun refreshCachedCountry() {
        cachedCountry = resolveCountry()
    }

    private fun resolveCountry(): String? {
        val country = try {
            // Any exception from the user lookup is logged and treated as no country, so a failing
            // profile read cannot break init or user ID updates.
            userManager.currentUser?.location?.country
        } catch (e: Exception) {
            MmfLogger.warn(AppsFlyerManager::class.java, "Failed to read user country", e)
            null
        }
        if (!country.isNullOrEmpty()) return country
        // Falls back to the default locale's region code, for example a locale of en_GB gives GB;
        // a locale without a region yields null.
        return Locale.getDefault().country.takeIf { it.isNotEmpty() }
    }

    /**
     * Returns rows describing the current AppsFlyer state for the debug screen.
     */
    fun debugSnapshot(): List<AppsFlyerDebugRow> {
        val lib = AppsFlyerLib.getInstance()
        // A failure reading the UID is logged and shown as nil rather than failing the whole
        // snapshot.
        val appInstanceId = try {
            lib.getAppsFlyerUID(appContext)
        } catch (e: Exception) {
            MmfLogger.warn(AppsFlyerManager::class.java, "Failed to read AppsFlyer UID", e)
            null
        }
        val sdkVersion = lib.sdkVersion

        return listOf(
            AppsFlyerDebugRow("SDK Version", sdkVersion ?: "nil"),
            AppsFlyerDebugRow("Start Status", startStatus()),
            AppsFlyerDebugRow("AppsFlyer UID", appInstanceId ?: "nil"),
            AppsFlyerDebugRow("Customer User ID", currentCuid ?: "nil"),
            AppsFlyerDebugRow(
                "Dev Key",
                maskSecret(appConfig.appsFlyerDevKey)
            ),
            AppsFlyerDebugRow(
                "Application ID",
                "com.velvadex.android2"
            ),
            AppsFlyerDebugRow(
                "App Name",
                appContext.getString(R.string.app_name)
            ),
            AppsFlyerDebugRow("Build Type", "release"),
            AppsFlyerDebugRow(
                "Purchase Sandbox",
                "false"
            ),
            AppsFlyerDebugRow("Country", cachedCountry ?: "nil"),
            AppsFlyerDebugRow(
                "Advertising IDs Collected",
                (!advertisingIdsDisabled).toString()
            ),
            AppsFlyerDebugRow(
                "AppsFlyer Vendor Consent",
                consentGranted.toString()
            ),
            AppsFlyerDebugRow(
                "Consent Settled (Didomi)",
                consentSettled.toString()
            ),
            AppsFlyerDebugRow(
                "Observing Purchases (ROI360)",
                purchaseConnectorStarted.toString()
            ),
            AppsFlyerDebugRow(
                "Last OneLink Deep Link",
                lastDeepLinkSummary
            )
        )
    }

    /**
     * Written by the deep link result handling and read by debugSnapshot.
     */
    @Volatile private var lastDeepLinkSummary: String = "None"

    private fun startStatus(): String = when {
        !initialized -> "Not initialized"
        !started -> "Initialized (not started)"
        else -> "Started"
    }

    private fun maskSecret(secret: String): String {
        // Short values are fully hidden; longer ones keep four characters at each end, for example
        // a 12-character key abcdefghijkl shows as abcd…ijkl.
        if (secret.length <= 8) return "****"
        return "${secret.take(4)}…${secret.takeLast(4)}"
    }

    data class PendingCuid(val userId: String?)

    data class PendingConsent(val isGranted: Boolean, val isSettled: Boolean)

    inner class MyDeepLinkListener : DeepLinkListener {

        /**
         * Any exception while handling a result is logged rather than propagated.
         */
        override fun onDeepLinking(result: DeepLinkResult) {
            try {
                handleResult(result)
            } catch (e: Exception) {
                MmfLogger.error(AppsFlyerManager::class.java, "Failed to handle an AppsFlyer deep link result", e)
            }
        }

        private fun handleResult(result: DeepLinkResult) {
            when (result.status) {
                DeepLinkResult.Status.FOUND -> {
                    handleFoundDeepLink(result.deepLink)
                }
                DeepLinkResult.Status.NOT_FOUND -> {
                    // Each outcome overwrites the summary, so the debug screen always shows only
                    // the latest result.
                    lastDeepLinkSummary = "Not found"
                    MmfLogger.debug(AppsFlyerManager::class.java, "AppsFlyer OneLink deep link not found")
                }
                DeepLinkResult.Status.ERROR -> {
                    lastDeepLinkSummary = "Failed: ${result.error}"
                    MmfLogger.warn(AppsFlyerManager::class.java, "AppsFlyer OneLink resolution failed: ${result.error}")
                }
            }
        }
    }

    private fun handleFoundDeepLink(deepLink: DeepLink?) {
        if (deepLink == null) {
            lastDeepLinkSummary = "Found (no deep link)"
            MmfLogger.warn(AppsFlyerManager::class.java, "AppsFlyer OneLink found without a payload")
            return
        }
        val value = deepLink.deepLinkValue
        // A link with a payload but a null or blank value is recorded and logged but not routed.
        if (value.isNullOrBlank()) {
            lastDeepLinkSummary = "Found (no deep_link_value)"
            MmfLogger.debug(
                AppsFlyerManager::class.java,
                "AppsFlyer reported a deep link with no deep_link_value; nothing to route"
            )
            return
        }
        // The SDK's deferred flag may be null; only an explicit true counts as deferred, so null
        // is shown as Direct.
        val deferred = deepLink.isDeferred == true
        // The summary is set before routing is attempted, so a value the router cannot convert is
        // still shown in the debug screen.
        lastDeepLinkSummary = "${if (deferred) "Deferred" else "Direct"}: $value"

        // toRouteUri returning null means the value has no in-app route, and nothing is routed.
        val uri = deepLinkRouter.toRouteUri(value)
        if (uri == null) {
            MmfLogger.warn(
                AppsFlyerManager::class.java,
                "AppsFlyer OneLink deep_link_value is not a routable in-app link: $value"
            )
            return
        }
        MmfLogger.info(
            AppsFlyerManager::class.java,
            "Routing OneLink deep link (deferred=$deferred) -> $uri"
        )
        deepLinkRouter.route(uri)
    }

    inner class MyConversionListener : AppsFlyerConversionListener {
        /**
         * Conversion and attribution callbacks only log; the payloads are not stored or forwarded
         * anywhere.
         */
        override fun onConversionDataSuccess(data: Map<String, Any>?) {
            MmfLogger.debug(AppsFlyerManager::class.java, "AppsFlyer conversion success")
        }

        override fun onConversionDataFail(error: String?) {
            MmfLogger.warn(AppsFlyerManager::class.java, "AppsFlyer conversion failed: $error")
        }

        override fun onAppOpenAttribution(data: Map<String?, String?>?) {
            MmfLogger.debug(AppsFlyerManager::class.java, "AppsFlyer app open attribution")
        }

        override fun onAttributionFailure(error: String?) {
            MmfLogger.warn(AppsFlyerManager::class.java, "AppsFlyer attribution failed: $error")
        }
    }

    object SubscriptionValidationLogger : PurchaseClient.SubscriptionPurchaseValidationResultListener {
        override fun onResponse(result: Map<String, SubscriptionValidationResult>?) {
            // A null result counts as zero results and zero failures; for example a map of three
            // entries with one unsuccessful gives "3 result(s), 1 failure(s)".
            val total = result?.size ?: 0
            val failures = result?.values?.count { !it.success } ?: 0
            MmfLogger.info(
                AppsFlyerManager::class.java,
                "AppsFlyer subscription validation: $total result(s), $failures failure(s)"
            )
        }

        /**
         * A transport failure is logged with the SKU and is not retried here.
         */
        override fun onFailure(sku: String, error: Throwable?) {
            MmfLogger.warn(AppsFlyerManager::class.java, "AppsFlyer subscription validation transport failure: $sku", error)
        }
    }

    object InAppValidationLogger : PurchaseClient.InAppPurchaseValidationResultListener {
        override fun onResponse(result: Map<String, InAppPurchaseValidationResult>?) {
            val total = result?.size ?: 0
            // Same counting rule as the subscription logger, applied to in-app purchase results.
            val failures = result?.values?.count { !it.success } ?: 0
            MmfLogger.info(
                AppsFlyerManager::class.java,
                "AppsFlyer in-app validation: $total result(s), $failures failure(s)"
            )
        }

        override fun onFailure(sku: String, error: Throwable?) {
            MmfLogger.warn(AppsFlyerManager::class.java, "AppsFlyer in-app validation transport failure: $sku", error)
        }
    }
}
