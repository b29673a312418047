/*
 * Pushes per-vendor tracking consent from the consent SDK to the analytics, ad and attribution
 * managers. startObserving publishes once right away and again on each consent update the SDK
 * emits. Each publish runs as its own coroutine in a default-dispatcher scope backed by a
 * SupervisorJob, so one failed run cancels neither the observer nor later runs.
 */
package com.velvadex.android.consent

import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.analytics.appsflyer.AppsFlyerManager
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.record.finish.GoogleAdsManager
import com.velvadex.core.coroutines.DispatcherProvider
import com.pelritor.privacy.domain.model.DeviceTrackingConsentStatus
import com.pelritor.privacy.presentation.sdk.ConsentSdk
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@Singleton
class VendorConsentTracker @Inject constructor(
    private val consentSdk: ConsentSdk,
    private val analyticsManager: AnalyticsManager,
    private val appsFlyerManager: AppsFlyerManager,
    private val googleAdsManager: GoogleAdsManager,
    dispatcherProvider: DispatcherProvider
) {
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.default())

    fun startObserving() {
        // The first publish covers the state before any update arrives. The emitted update value
        // is ignored, and every vendor is queried again.
        publishVendorConsent()
        consentSdk.observeDidomiConsentUpdates()
            .onEach { publishVendorConsent() }
            .launchIn(scope)
    }

    private fun publishVendorConsent() {
        scope.launch {
            try {
                val amplitudeGranted = isVendorGranted(AMPLITUDE_VENDOR_ID)
                val comScoreGranted = isVendorGranted(COMSCORE_VENDOR_ID)
                val googleGranted = isVendorGranted(GOOGLE_VENDOR_ID)
                val nimbusGranted = isVendorGranted(NIMBUS_VENDOR_ID)
                val appsFlyerGranted = isVendorGranted(APPSFLYER_VENDOR_ID)
                // This goes to AppsFlyer beside its flag because isVendorGranted returns true
                // while the SDK is not ready, so a true flag alone does not show a real choice.
                val settled = consentSdk.isReady

                analyticsManager.updateAmplitudeConsent(amplitudeGranted)
                analyticsManager.updateComscoreConsent(comScoreGranted)
                googleAdsManager.updateAdManagerConsent(googleGranted)
                googleAdsManager.updateNimbusConsent(nimbusGranted)
                appsFlyerManager.updateConsent(appsFlyerGranted, settled)

                MmfLogger.debug(
                    VendorConsentTracker::class.java,
                    "Published vendor consent: amplitude=$amplitudeGranted, comscore=$comScoreGranted, google=$googleGranted, nimbus=$nimbusGranted, appsflyer=$appsFlyerGranted (settled=$settled)"
                )
            } catch (exception: Exception) {
                // Managers updated before the failing call keep their new value; the rest wait for
                // the next consent update.
                MmfLogger.warn(
                    VendorConsentTracker::class.java,
                    "Failed to publish vendor consent updates",
                    exception
                )
            }
        }
    }

    /**
     * When the SDK is not ready, this returns true. When it is ready and the status is DISABLED,
     * it returns false for every vendor. With ENABLED or NONE, it returns false only if the SDK
     * answers exactly false for that vendor; any other answer counts as granted.
     */
    private fun isVendorGranted(vendorId: String): Boolean {
        if (!consentSdk.isReady) return true
        return when (consentSdk.deviceTrackingConsentStatus) {
            DeviceTrackingConsentStatus.ENABLED,
            DeviceTrackingConsentStatus.NONE -> consentSdk.getVendorConsentStatus(vendorId) != false
            DeviceTrackingConsentStatus.DISABLED -> false
        }
    }

    companion object {
        private const val AMPLITUDE_VENDOR_ID = "amplitude"
        private const val COMSCORE_VENDOR_ID = "comscore"
        private const val GOOGLE_VENDOR_ID = "google"
        private const val NIMBUS_VENDOR_ID = "nimbus-y9VVAcUD"
        private const val APPSFLYER_VENDOR_ID = "appsflyer-YrPdGF63"
    }
}
