/*
 * Debug screen that previews challenge interstitials and resets their view counts. The Compose
 * screen receives the injected manager and two callbacks. The preview callback asks the manager
 * for a debug interstitial. If one comes back, it opens in a bottom sheet; if not, a snackbar says
 * so. The clear callback wipes all stored view counts and confirms with a snackbar.
 */
package com.velvadex.android.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.velvadex.android.record.finish.ChallengeInterstitialManager
import com.velvadex.android.record.popups.content.BottomSheetContentModal
import com.velvadex.android.record.popups.content.BottomSheetContentType
import com.ua.jalriro.api.challenges.model.ChallengeInterstitial
import com.velvadex.android.config.BaseFragment
import com.fennora.baselayer.compose.theme.MMFTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class ChallengeInterstitialDebugFragment : Hilt_ChallengeInterstitialDebugFragment() {

    override fun getAnalyticsKey(): String = "challenge_interstitial_debug"

    @Inject
    lateinit var challengeInterstitial2Manager: ChallengeInterstitialManager

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view is built in code rather than inflated. The manager and the two lambdas are
        // passed by position, so their order must match the screen's parameters.
        return ComposeView(requireContext()).apply {
            setContent {
                MMFTheme {
                    ChallengeInterstitialDebugScreen(
                        challengeInterstitial2Manager,
                        { id -> handlePreviewInterstitial(id) },
                        { handleClearViewCounts() },
                    )
                }
            }
        }
    }

    private fun handlePreviewInterstitial(id: String?) {
        // The fetch asks for debug interstitials and passes no activity type; an id of null is allowed
        // and only changes the snackbar text when nothing is found.
        challengeInterstitial2Manager.fetchChallengeInterstitials(
            activityTypeId = null,
            isDebugPreview = true,
            debugChallengeId = id,
        ) { challenge ->
            if (challenge != null) {
                // The result arrives in a callback, possibly after the fragment is detached or its
                // state saved. Showing the sheet then would commit a transaction in a bad state,
                // so in those cases it is skipped.
                if (isAdded && !isStateSaved) showChallengeBottomSheet(challenge)
            } else {
                // For id "42" the text is "No challenge found for ID: 42"; for null it is just "No
                // challenge found".
                getHostActivity()?.createSnackBarMessage("No challenge found" + if (id != null) " for ID: $id" else "")
            }
        }
    }

    private fun handleClearViewCounts() {
        challengeInterstitial2Manager.clearAllViewCounts()
        getHostActivity()?.createSnackBarMessage("All challenge view counts cleared")
    }

    private fun showChallengeBottomSheet(challenge: ChallengeInterstitial) {
        val modal = BottomSheetContentModal()
        // The sheet is told to show only the interstitial content type. Its data is set after the
        // arguments and before show().
        modal.arguments = BottomSheetContentModal.createArgs(
            listOf(BottomSheetContentType.CHALLENGE_INTERSTITIAL),
            true,
        )
        modal.setChallengeInterstitialData(challenge)
        modal.show(parentFragmentManager, "challenge_interstitial_debug")
    }
}
