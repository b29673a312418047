/*
 * Shows a challenge interstitial in a bottom sheet, records and reports each view, and sends a tap
 * into the challenge screens. The caller supplies the interstitial through
 * setChallengeInterstitial. If injection has already happened, the view is recorded there;
 * otherwise it is parked and recorded in onCreateSafe. Recording a view also refreshes viewCount
 * from shared preferences, and buttonClicked sends that same count in the tapped event.
 * getConfiguration reads the stored interstitial to fill the sheet, and every tap ends by telling
 * the finisher the sheet is done.
 */
package com.velvadex.android.record.popups.content

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.challengehome.fragment.ChallengeHomeFragment
import com.velvadex.android.activity.challenge.challengehome.fragment.ChallengeWebViewFragment
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.record.finish.ChallengeInterstitial2Manager
import com.ua.jalriro.api.challenges.model.ChallengeInterstitial
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(BottomSheetContentFragment::class)
internal class ChallengeInterstitial2ContentFragment : Hilt_ChallengeInterstitial2ContentFragment() {

    @Inject lateinit var finisher: BottomSheetContentFinisher
    @Inject lateinit var challengeInterstitial2Manager: ChallengeInterstitial2Manager

    /**
     * Source for the sheet's image and text and for the tap target; stays null until
     * setChallengeInterstitial runs, in which case the sheet shows empty strings.
     */
    private var challengeInterstitial: ChallengeInterstitial? = null
    // Holds an interstitial set before injection so its view is recorded in onCreateSafe
    private var pendingInterstitial: ChallengeInterstitial? = null
    /**
     * Count read back after the latest recorded view; stays 0 if no view was recorded or the id
     * was null, and is sent with the tapped event.
     */
    private var viewCount: Int = 0

    private fun getViewCountForChallenge(challengeId: String): Int {
        // Returns 0 when the fragment has no context or no count is stored for the key; for
        // example, id "abc" reads the key "abc_count".
        val preferences = context?.getSharedPreferences("postWorkoutInterstitialPref", Context.MODE_PRIVATE) ?: return 0
        return preferences.getInt("${challengeId}_count", 0)
    }

    private fun trackViewedEvent(challengeId: String, challengeTitle: String?, viewCount: Int) {
        (activity as? HostActivity)?.analyticsManager?.trackGenericEvent(
            "challenge_interstitial_viewed",
            buildMap<String, Any> {
                put("challenge_id", challengeId)
                put("view_count", viewCount)
                // The map takes non-null values only, so the title key is left out rather than
                // stored as null.
                if (challengeTitle != null) {
                    put("challenge_title", challengeTitle)
                }
            }
        )
    }

    private fun trackTappedEvent(challengeId: String, challengeTitle: String?, viewCount: Int) {
        (activity as? HostActivity)?.analyticsManager?.trackGenericEvent(
            "challenge_interstitial_tapped",
            buildMap<String, Any> {
                put("challenge_id", challengeId)
                put("view_count", viewCount)
                if (challengeTitle != null) {
                    put("challenge_title", challengeTitle)
                }
            }
        )
    }

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        super.onCreateSafe(savedInstanceState)

        // Cleared before use so a later onCreateSafe does not record the same parked interstitial
        // again.
        pendingInterstitial?.let { interstitial ->
            pendingInterstitial = null
            interstitial.id?.let { challengeId ->
                challengeInterstitial2Manager.recordInterstitialView(challengeId)
                // Read after recordInterstitialView so the count reflects whatever that call
                // stored.
                viewCount = getViewCountForChallenge(challengeId)
                trackViewedEvent(challengeId, interstitial.title, viewCount)
            }
        }
    }

    override fun getAnalyticsKey(): String? = null

    override fun getConfiguration(): BottomSheetContentConfiguration {
        // Set as a side effect on every configuration request; missing interstitial fields fall
        // back to empty strings.
        use169AspectRatio = true
        return BottomSheetContentConfiguration.Remote(
            imageUri = challengeInterstitial?.imageUrl ?: "",
            title = challengeInterstitial?.title ?: "",
            body = challengeInterstitial?.body ?: "",
            ctaTitle = getString(R.string.post_workout_content_y_vs_y_button_text)
        )
    }

    override fun buttonClicked() {
        val challenge = challengeInterstitial
        val challengeId = challenge?.id

        // Without an id there is no challenge to open, so the sheet just closes and no tapped
        // event is sent.
        if (challengeId.isNullOrEmpty()) {
            viewLifecycleOwner.lifecycleScope.launch {
                finisher.notifyFinished()
            }
            return
        }

        trackTappedEvent(challengeId, challenge?.title, viewCount)

        val hostActivity: HostActivity? = activity as? HostActivity
        hostActivity?.apply {
            show(
                ChallengeHomeFragment::class.java,
                ChallengeHomeFragment.createArgs(),
                true
            )
            // Opened after the challenge home screen, passing the id and an origin tag naming this
            // interstitial.
            show(
                ChallengeWebViewFragment::class.java,
                ChallengeWebViewFragment.createArgs(challengeId, "challenge_interstitial"),
                false
            )
        }

        // Launched in the view's scope, so the finish call is tied to the sheet's view and is
        // cancelled if that view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            finisher.notifyFinished()
        }
    }

    fun setChallengeInterstitial(interstitial: ChallengeInterstitial) {
        // Checks injection rather than the lifecycle. Before the manager is injected the view
        // cannot be recorded, so the interstitial is parked for onCreateSafe.
        if (::challengeInterstitial2Manager.isInitialized) {
            this.challengeInterstitial = interstitial
            interstitial.id?.let { challengeId ->
                challengeInterstitial2Manager.recordInterstitialView(challengeId)
                viewCount = getViewCountForChallenge(challengeId)
                trackViewedEvent(challengeId, interstitial.title, viewCount)
            }
        } else {
            pendingInterstitial = interstitial
            // Stored in both branches so getConfiguration and buttonClicked can use it right away.
            this.challengeInterstitial = interstitial
        }
    }
}
