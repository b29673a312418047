package com.velvadex.android.record.finish

import android.content.Intent
import android.os.Looper
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration.PublisherPrivacyPersonalizationState
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.format.signedInUserManager
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.analytics.queue.PendingAmplitudeEventStore
import com.velvadex.android.auth.ClientId
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.config.UacfSdkConfig
import com.velvadex.android.config.environment.EnvironmentAlignmentHelper
import com.velvadex.android.premium.PremiumManager
import com.velvadex.android.premium.PremiumManager_Factory
import com.velvadex.android.premium.PremiumNagManager_Factory
import com.velvadex.android.premium.google.GoogleBillingHelper
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.rollout.RolloutOverridePreferences
import com.velvadex.android.rollout.RolloutVariantKeys
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The post-workout ad: only an unpaid user in the ads rollout gets it, and not after a workout
 * posted elsewhere or auto-saved; the ad sheet asks Ad Manager for the production ad unit (no
 * Nimbus bid here, so no price targeting) and opens only once an ad has loaded.
 */
@RunWith(RobolectricTestRunner::class)
class GoogleAdsManagerTest {

    private val app = RuntimeEnvironment.getApplication() as BaseApplication
    private val billing = GoogleBillingHelper()

    private fun premiumManager(): PremiumManager =
        PremiumManager_Factory.create({ app }, { billing }, PremiumNagManager_Factory.create { app }).get()

    private fun adsManager(adsVariant: String, premium: PremiumManager = premiumManager()): GoogleAdsManager {
        val analytics = AnalyticsManager().apply {
            context = app
            pendingAmplitudeEventStore = PendingAmplitudeEventStore(app)
        }
        val rollouts = RolloutManager().apply {
            context = app
            overridePreferences = RolloutOverridePreferences(app)
            setOverride(RolloutVariantKeys.MMF_ADS_POST_WORKOUT_INTERSTITIAL, adsVariant)
        }
        val sdkConfig = UacfSdkConfig(app, ClientId(), OkHttpClient(), EnvironmentAlignmentHelper(app), Provider<AnalyticsManager> { analytics })
        return GoogleAdsManager(app, rollouts, signedInUserManager(null), premium, analytics, sdkConfig)
    }

    @Test
    fun onlyAnUnpaidUserInTheRolloutGetsTheInterstitial() {
        val ads = adsManager(RolloutVariantKeys.ENABLED)
        assertTrue(ads.shouldShowGoogleAdInterstitial(false, false))
        assertFalse(ads.shouldShowGoogleAdInterstitial(true, false))
        assertFalse(ads.shouldShowGoogleAdInterstitial(false, true))

        assertFalse(adsManager(RolloutVariantKeys.CONTROL).shouldShowGoogleAdInterstitial(false, false))

        val premium = premiumManager().apply { forcePremiumPurchasedLocal() }
        assertFalse(adsManager(RolloutVariantKeys.ENABLED, premium).shouldShowGoogleAdInterstitial(false, false))
    }

    @Test
    fun theAdSheetRequestsTheProductionUnitAndWaitsForAnAd() {
        val host = Robolectric.buildActivity(HostActivity::class.java, Intent(app, HostActivity::class.java))
            .setup().get()

        val adView = runBlocking { adsManager(RolloutVariantKeys.ENABLED).showAdInterstitial(host) }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(app.getString(R.string.post_workout_ad_unit_id), adView.adUnitId)
        assertEquals(4, adView.adSizes.size)
        val targeting = adView.lastRequest.customTargeting
        assertEquals(GoogleAdsManager.ENVIRONMENT_PROD, targeting.getString(GoogleAdsManager.ENVIRONMENT_KEY))
        assertNull(targeting.getString("na_bid"))

        // Ad Manager has no fill for it, so the sheet never opens.
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun aDeclinedConsentTurnsAdPersonalisationOff() {
        val ads = adsManager(RolloutVariantKeys.ENABLED)
        ads.updateAdManagerConsent(false)
        assertEquals(PublisherPrivacyPersonalizationState.DISABLED, MobileAds.getRequestConfiguration().publisherPrivacyPersonalizationState)
        ads.updateAdManagerConsent(true)
        assertEquals(PublisherPrivacyPersonalizationState.ENABLED, MobileAds.getRequestConfiguration().publisherPrivacyPersonalizationState)
    }
}
