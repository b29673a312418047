/*
 * Serves Google Ad Manager banner ads for the feed, the footer and a post-workout interstitial,
 * with a Nimbus bid request run before each ad load. Each public loader builds or takes an
 * AdManagerAdView and calls fetchAd, which asks Nimbus for a bid, adds the result as price
 * targeting when the bid succeeds, and then always loads the view. The interstitial lives in a
 * bottom sheet that opens only when an ad loads. Its listener and click handlers write the shared
 * startTime and interstitialTapArea fields, and the dismiss listener reads them to send analytics.
 * Consent is kept in three places: the TCF string read for each request, the global Mobile Ads
 * configuration, and the Nimbus privacy string.
 */
package com.velvadex.android.record.finish

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import com.valtator.Nimbus
import com.valtator.NimbusAdManager
import com.valtator.google.DynamicPriceRenderer
import com.valtator.lineitem.GoogleDynamicPrice
import com.valtator.lineitem.LinearPriceGranularity
import com.valtator.lineitem.LinearPriceMapping
import com.valtator.openrtb.request.Format
import com.valtator.openrtb.request.User
import com.valtator.request.NimbusRequest
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.RequestConfiguration.PublisherPrivacyPersonalizationState
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.UacfSdkConfig
import com.velvadex.android.databinding.PostWorkoutAdBottomSheetBinding
import com.velvadex.android.premium.PremiumManager
import com.velvadex.android.premium.PremiumUpgradeArgBuilder
import com.velvadex.android.rollout.RolloutManager
import com.ua.zenvenix.premium.user.UserManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, one instance and its tap-area and start-time fields are shared by every
 * interstitial the app shows.
 */
@Singleton
class GoogleAdsManager @Inject constructor(
    @ApplicationContext val context: Context,
    val rolloutManager: RolloutManager,
    val userManager: UserManager,
    val premiumManager: PremiumManager,
    val analyticsManager: AnalyticsManager,
    val uacfSdkConfig: UacfSdkConfig,
) {

  companion object {
    /**
     * Custom targeting key sent on every Ad Manager request, paired with one of the two
     * environment values below.
     */
    const val ENVIRONMENT_KEY = "env"
    const val ENVIRONMENT_DEV = "development"
    const val ENVIRONMENT_PROD = "production"

    /**
     * nimbusAdPosition is a string resource id that fetchAd resolves at request time.
     * additionalFormats replaces the banner's format list, so FOOTER and FEED send an empty array,
     * while INTERSTITIAL sends three extra sizes.
     */
    enum class NimbusAdType(val nimbusAdPosition: Int, val nimbusAdFormat: Format, val additionalFormats: Array<Format> = emptyArray()) {
      FOOTER(nimbusAdPosition = R.string.nimbus_footer_ad_position, nimbusAdFormat = Format.BANNER_320_50),
      FEED(nimbusAdPosition = R.string.nimbus_feed_ad_position, nimbusAdFormat = Format.BANNER_300_250),
      INTERSTITIAL(nimbusAdPosition = R.string.nimbus_interstitial_ad_position,
          nimbusAdFormat = Format.INTERSTITIAL_PORT,
          additionalFormats = arrayOf(
              Format.HALF_SCREEN,
              Format.LETTERBOX,
              Format(
                  w = 336,
                  h = 280,
              ),
          )),
    }

    enum class AdTapArea {
      AD,
      CLOSE_BUTTON,
      MVP_UPSELL,
      NONE
    }
  }

  /**
   * Set by onAdImpression and read by trackDismissAnalytics to work out how long the ad was on
   * screen.
   */
  private var startTime: Long = 0
  /**
   * Records the last tap area until the sheet is dismissed. The dismiss listener then reports it
   * and resets it to NONE, so the next sheet starts clean.
   */
  private var interstitialTapArea = AdTapArea.NONE
  /**
   * Resolved on first use inside fetchAd. An unknown key throws there, before runCatching, so the
   * exception reaches the caller of the loader.
   */
  private val environment by lazy {
    when (uacfSdkConfig.savedApiEnvironmentKey) {
      "prod" -> ENVIRONMENT_PROD
      "integ" -> ENVIRONMENT_DEV
      else -> {
        throw IllegalArgumentException("unhandled environment id")
      }
    }
  }

  private val nimbusAdManager = NimbusAdManager()
  /**
   * Used by applyDynamicPrice to turn a successful Nimbus bid into Ad Manager targeting.
   */
  val priceMapping = LinearPriceMapping(LinearPriceGranularity(0, 2000, 1), LinearPriceGranularity(2000, 5000, 10))

  /**
  getAdAnalyticsKeyFromAdSize returns an analytic key from the AdSize that was passed in.
  If no ad size is passed in it returns the post workout interstitial key
   */
  private fun getAdAnalyticsKeyFromAdSize(adSize: AdSize?): String {
    // A null size happens when the view has no loaded ad yet. Any size not listed below, for
    // example 320x50, also falls back to the interstitial key.
    if (adSize == null) {
      return "post_workout_interstitial"
    } else if (adSize.width == 320 && adSize.height == 480) {
      return "post_workout-320x480"
    } else if (adSize.width == 300 && adSize.height == 250) {
      return "post_workout-300x250"
    } else if (adSize.width == 336 && adSize.height == 280) {
      return "post_workout-336x280"
    } else if (adSize.width == 300 && adSize.height == 600) {
      return "post_workout-300x600"
    } else {
      return "post_workout_interstitial"
    }
  }

  /**
  trackDismissAnalytics sends analytic events when ad is dismissed from view.
   */
  private fun trackDismissAnalytics(adSize: AdSize?) {
    // If the ad is shown at 10,000 ms and the sheet closes at 14,500 ms, time_on_screen is 4,500.
    val timeInView = SystemClock.elapsedRealtime() - startTime
    analyticsManager.trackGenericEvent(
        "ad_viewed", AnalyticsManager.mapOf(
        "ad_type", getAdAnalyticsKeyFromAdSize(adSize),
        "time_on_screen", timeInView
    ))
    val tappedArea = when (interstitialTapArea) {
      AdTapArea.CLOSE_BUTTON -> "close_button"
      AdTapArea.MVP_UPSELL -> "mvp_link"
      AdTapArea.AD -> "ad"
      // A dismissal with no recorded tap, such as back press or a tap outside the sheet, is
      // reported the same as the close button.
      AdTapArea.NONE -> "close_button"
    }
    analyticsManager.trackGenericEvent("ad_tapped",
        AnalyticsManager.mapOf("ad_type", getAdAnalyticsKeyFromAdSize(adSize),
        "tap_area", tappedArea))
  }

  /**
   * Builds the Nimbus request from the ad type, adds TCF consent, and wires Nimbus render events
   * to the view. It then loads the view whether or not the bid succeeds.
   */
  private suspend fun fetchAd(adManagerAdView: AdManagerAdView, nimbusAdType: NimbusAdType) {
    val adBuilder =
        AdManagerAdRequest.Builder().addCustomTargeting(ENVIRONMENT_KEY, environment)
    val nimbusAdPosition = context.getString(nimbusAdType.nimbusAdPosition)
    val nimbusAdRequest = NimbusRequest.forBannerAd(nimbusAdPosition, nimbusAdType.nimbusAdFormat)
    // Assumes the Nimbus banner request holds at least one impression. Only the first one gets the
    // extra formats.
    val imp = nimbusAdRequest.request.imp[0]
    imp.banner?.apply {
      format = nimbusAdType.additionalFormats
    }
    // TCF (Transparency & Consent Framework) consent string, GDPR compliance
    val consent =
        context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)
            .getString("IABTCF_TCString", null)
    // Consent is added only when a non-empty TC string exists. Any existing user or extension
    // object is kept, with just its consent field set.
    if (!consent.isNullOrEmpty()) {
      val user = nimbusAdRequest.request.user ?: User()
      val ext = user.ext?.apply { this.consent = consent } ?: User.Extension(consent = consent)
      user.ext = ext
      nimbusAdRequest.request.user = user
    }
    // Registered before the load so that app events from the served creative reach
    // DynamicPriceRenderer.
    adManagerAdView.setAppEventListener { name, info -> handleNimbusEvent(adManagerAdView, name, info) }
    runCatching { nimbusAdManager.makeRequest(context, nimbusAdRequest) }
        .onSuccess {
          MmfLogger.info(GoogleAdsManager::class.java, "Nimbus ad success : ${it}")
          // The winning bid adds price targeting to the same builder that already carries the
          // environment key.
          val request = GoogleDynamicPrice.applyDynamicPrice(adBuilder, it, priceMapping).build()
          adManagerAdView.loadAd(request)
        }
        .onFailure {
          MmfLogger.error(GoogleAdsManager::class.java, "Nimbus ad failed : ${it.message}")
          // Without a bid, the request carries only the environment targeting.
          val request = adBuilder.build()
          adManagerAdView.loadAd(request)
        }
  }

  suspend fun getActivityFeedAd(adManagerAdView: AdManagerAdView): AdManagerAdView {
    fetchAd(adManagerAdView, NimbusAdType.FEED)
    return adManagerAdView
  }

  /**
   * The view is added to the container before loading, so it fills in place. A null listener just
   * means no callbacks.
   */
  suspend fun getFooterAd(footerContainer: ViewGroup, adListener: AdListener?) {
    val adView =
        AdManagerAdView(context).apply {
          adUnitId = context.getString(R.string.footer_ad_unit_id)
          adSize = AdSize.BANNER
          this.adListener = adListener
        }
    footerContainer.addView(adView)

    fetchAd(adView, NimbusAdType.FOOTER)
  }

  /**
   * Premium users never see ads. The feed ad also needs the rollout flag.
   */
  fun shouldShowFeedGoogleAd(): Boolean {
    return (rolloutManager.shouldShowFeedAd() && !premiumManager.isPremiumFeatureEnabled)
  }

  fun shouldShowFooterGoogleAd(): Boolean {
    return !premiumManager.isPremiumFeatureEnabled
  }

  /**
   * Skipped when the workout was posted or auto-save finished, as well as for premium users or
   * when the rollout is off.
   */
  fun shouldShowGoogleAdInterstitial(postedToMp: Boolean, finishedAutoSave: Boolean): Boolean {
    return (!postedToMp && !finishedAutoSave && rolloutManager.shouldShowAdInterstitial() && !premiumManager.isPremiumFeatureEnabled)
  }

  /**
   * Show AdManagerAdView in a BottomSheetDialog. It creates the dialog
   * and initiates ad loading.
   */
  @SuppressLint("InflateParams")
  suspend fun showAdInterstitial(hostActivity: HostActivity): AdManagerAdView {
    // Uses the activity, not the application context, because the view is placed inside an
    // activity dialog. The four sizes come from integer resources.
    val adView = AdManagerAdView(hostActivity)
    adView.adUnitId = context.getString(R.string.post_workout_ad_unit_id)
    adView.setAdSizes(
        AdSize(context.resources.getInteger(R.integer.post_workout_ad_width_1),
            context.resources.getInteger(R.integer.post_workout_ad_height_1)),
        AdSize(context.resources.getInteger(R.integer.post_workout_ad_width_2),
            context.resources.getInteger(R.integer.post_workout_ad_height_2)),
        AdSize(context.resources.getInteger(R.integer.post_workout_ad_width_3),
            context.resources.getInteger(R.integer.post_workout_ad_height_3)),
        AdSize(context.resources.getInteger(R.integer.post_workout_ad_width_4),
            context.resources.getInteger(R.integer.post_workout_ad_height_4))
    )
    // The dialog must exist before the listener, which holds it to show the sheet on load. fetchAd
    // runs last so the listener is set before any load result. If no ad loads, the sheet never
    // opens.
    val bottomSheetDialog = createInterstitialDialog(hostActivity, adView)
    adView.adListener = InterstitialAdListener(hostActivity, bottomSheetDialog)
    fetchAd(adView, NimbusAdType.INTERSTITIAL)
    return adView
  }

  private fun createInterstitialDialog(activity: HostActivity, adView: AdManagerAdView): Dialog {
    val binding = PostWorkoutAdBottomSheetBinding.inflate(LayoutInflater.from(activity))

    val bottomSheetDialog = BottomSheetDialog(activity, R.style.MmfBottomSheetDialogTheme)
    bottomSheetDialog.setContentView(binding.root)
    binding.adViewContainer.addView(adView)
    // Opens fully expanded so the whole ad and the close button are visible.
    bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

    // The tap area is set before dismiss because the dismiss listener reads it synchronously.
    binding.closeButton.setOnClickListener {
      interstitialTapArea = AdTapArea.CLOSE_BUTTON
      bottomSheetDialog.dismiss()
    }
    // Opens the premium screen with entry point post_workout_ad, then records the upsell tap and
    // closes the sheet.
    binding.mvpUpsellLink.setOnClickListener {
      activity.showPremiumFragment(
          PremiumUpgradeArgBuilder.getBuilder()
              .setIsRoot(false)
              .setIsNag(false)
              .setEntryPoint("post_workout_ad").build()
      )
      interstitialTapArea = AdTapArea.MVP_UPSELL
      bottomSheetDialog.dismiss()
    }
    // Sends analytics first, then resets the shared tap state, and finally destroys the view,
    // since the sheet is never reused.
    bottomSheetDialog.setOnDismissListener {
      trackDismissAnalytics(adView.adSize)
      interstitialTapArea = AdTapArea.NONE
      adView.destroy()
    }
    return bottomSheetDialog
  }

  /**
   * This AdListener opens the sheet when the ad has loaded and records when the interstitial ad is
   * shown and when it is tapped.
   */
  inner class InterstitialAdListener(
      private val hostActivity: HostActivity,
      private val dialog: Dialog,
  ) :
      AdListener() {
    /**
     * Showing the dialog here means a failed load leaves it hidden.
     */
    override fun onAdLoaded() {
      // The sheet opens once an ad has filled the view.
      dialog.show()
    }

    override fun onAdImpression() {
      startTime = SystemClock.elapsedRealtime()
    }

    /**
     * Marks the tap as landing on the ad itself.
     */
    override fun onAdOpened() {
      interstitialTapArea = AdTapArea.AD
    }
  }

  fun updateAdManagerConsent(consent: Boolean) {
    // Sets the global Mobile Ads configuration, so it applies to all later Ad Manager requests in
    // the process, not just this manager's.
    val configuration = RequestConfiguration.Builder()
        .setPublisherPrivacyPersonalizationState(if (consent) PublisherPrivacyPersonalizationState.ENABLED else PublisherPrivacyPersonalizationState.DISABLED)
        .build()
    MobileAds.setRequestConfiguration(configuration)
  }

  fun updateNimbusConsent(consent: Boolean) {
    // Sets a global Nimbus value read by later bid requests. The string differs only by the
    // consent flag.
    Nimbus.usPrivacyString = if (consent) "1YNN" else "1YYN"
  }

  private fun handleNimbusEvent(adManagerAdView: AdManagerAdView, name: String, info: String) {
    // Lets the Nimbus renderer act on the Ad Manager app event for this view, then logs it.
    DynamicPriceRenderer.handleEventForNimbus(adManagerAdView, name, info)
    MmfLogger.info(GoogleAdsManager::class.java, "Nimbus event - " + "name: $name" + " info: $info")
  }
}
