/*
 * Shows a bottom sheet built entirely from remote configuration values and handles its single
 * button. A tap marks the interstitial as interacted and logs an analytics event whose link field
 * depends on whether configuration asks for in-app navigation. It then either opens the challenge
 * home and web view screens or hands the configured URL to an external viewer. Either way, the
 * finisher is told the sheet is done.
 */
package com.velvadex.android.record.popups.content

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.velvadex.android.activity.challenge.challengehome.fragment.ChallengeHomeFragment
import com.velvadex.android.activity.challenge.challengehome.fragment.ChallengeWebViewFragment
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.commands.deeplink.InternalDeepLinkHandler
import com.velvadex.android.configuration.ConfigurationManager
import com.velvadex.android.record.finish.ChallengesInterstitialManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class ChallengesInterstitialContentFragment : BottomSheetContentFragment() {

    @Inject lateinit var challengesInterstitialManager: ChallengesInterstitialManager
    @Inject lateinit var finisher: BottomSheetContentFinisher
    @Inject lateinit var linkHandler: InternalDeepLinkHandler
    @Inject lateinit var configurationManager: ConfigurationManager

    /**
     * Read from configuration on first access and then kept for the fragment's life; that first
     * access needs configurationManager to be injected already.
     */
    private val webUrl by lazy {
        configurationManager.challengeInterstitialLink
    }
    private val brandChallengeId by lazy {
        configurationManager.challengeInterstitialBrandChallengeId
    }

    override fun getAnalyticsKey(): String? = null

    override fun getConfiguration(): BottomSheetContentConfiguration = BottomSheetContentConfiguration.Remote(
        imageUri = configurationManager.challengeInterstitialImageUri,
        title = configurationManager.challengeInterstitialTitle,
        body = configurationManager.challengeInterstitialBody,
        ctaTitle = configurationManager.challengeInterstitialCtaTitle
    )

    override fun buttonClicked() {
        // Recorded first, before the analytics event and any navigation.
        challengesInterstitialManager.markInterstitialInteracted()

        val activity = activity as HostActivity
        val navigateUserInApp = configurationManager.challengeInterstitialShouldNavigateUserInApp
        // The second key-value pair follows the branch taken: in-app navigation logs
        // brand_challenge_id with brandChallengeId, otherwise cta_link with webUrl.
        activity.analyticsManager.trackGenericEvent(
            "post_workout_interstitial_tapped",
            AnalyticsManager.mapOf(
                "interstitial_name",
                configurationManager.challengeInterstitialCampaignId,
                if (navigateUserInApp) "brand_challenge_id" else "cta_link",
                if (navigateUserInApp) brandChallengeId else webUrl
            )
        )

        if (navigateUserInApp) {
            // Challenge home is shown first, then the brand challenge's web view with an origin
            // tag naming this interstitial.
            activity.show(
                ChallengeHomeFragment::class.java,
                ChallengeHomeFragment.createArgs(),
                true
            )
            activity.show(ChallengeWebViewFragment::class.java, ChallengeWebViewFragment.createArgs(brandChallengeId, "challenge_interstitial"), false)
        } else {
            // ACTION_VIEW lets the system choose an app to open webUrl.
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(webUrl))
            )
        }

        // Runs on both paths and closes the sheet after navigation has been started.
        viewLifecycleOwner.lifecycleScope.launch {
            finisher.notifyFinished()
        }
    }
}
