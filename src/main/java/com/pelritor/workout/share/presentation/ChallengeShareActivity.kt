/*
 * Reads challenge share input from the launching intent and hosts a Compose share screen driven by
 * ChallengeShareViewModel. Before the screen is shown, the headline enum is turned into a
 * localized string and passed to the view model with the content and a card style built from the
 * injected branding. One-shot effects collected from the view model become share intents, an error
 * dialog or finishing the activity. Back presses and dialog acknowledgement go back to the view
 * model as events, so the view model decides when the screen closes.
 */
package com.pelritor.workout.share.presentation

import android.app.AlertDialog
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.velvadex.core.logging.FeatureLogger
import com.pelritor.workout.share.domain.model.ChallengeShareHeadline
import com.pelritor.workout.share.presentation.bridge.ShareBranding
import com.pelritor.workout.share.presentation.bridge.ShareIntentPresenter
import com.pelritor.workout.share.presentation.screen.v2.ChallengeShareScreen
import com.pelritor.workout.share.presentation.state.ChallengeShareUiEffect
import com.pelritor.workout.share.presentation.state.ChallengeShareUiEvent
import com.pelritor.workout.share.presentation.state.ShareCardStyle
import com.pelritor.workout.share.presentation.viewmodel.ChallengeShareViewModel
import com.fennora.baselayer.compose.theme.MMFTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChallengeShareActivity : Hilt_ChallengeShareActivity() {

    @Inject
    lateinit var shareIntentPresenter: ShareIntentPresenter

    @Inject
    lateinit var branding: ShareBranding

    @Inject
    lateinit var featureLogger: FeatureLogger

    private val viewModel: ChallengeShareViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null result means there is nothing to share. Returning before setContent means no
        // screen is composed and no back callback is registered.
        val input = ChallengeShareLauncher.readInput(intent)
        if (input == null) {
            featureLogger.warn(TAG, "Missing challenge share input; finishing", null)
            finish()
            return
        }

        setContent {
            MMFTheme {
                Surface(
                    modifier = Modifier
                        .fillMaxSize()
                        // Expose test tags as resource ids for UI automation
                        .semantics { testTagsAsResourceId = true },
                    color = MaterialTheme.colorScheme.surface
                ) {
                    // A Unit key makes initialize run when this composition first enters, not on
                    // every recomposition. If the activity is recreated, setContent runs again and
                    // so does this call.
                    LaunchedEffect(Unit) {
                        viewModel.initialize(
                            headline = input.headline,
                            headlineText = headlineTextFor(input.headline),
                            content = input.content,
                            style = ShareCardStyle.from(branding)
                        )
                    }
                    // Effects are collected only while this composition is active. Whether an
                    // effect emitted outside that window is kept depends on how uiEffect buffers.
                    LaunchedEffect(Unit) {
                        viewModel.uiEffect.collect { effect ->
                            when (effect) {
                                is ChallengeShareUiEffect.ShareCard ->
                                    shareIntentPresenter.shareCard(effect.request)

                                is ChallengeShareUiEffect.ScrollToCard -> Unit
                                ChallengeShareUiEffect.ShowErrorDialog -> showErrorDialog()
                                ChallengeShareUiEffect.Finish -> finish()
                            }
                        }
                    }
                    ChallengeShareScreen(viewModel)
                }
            }
        }

        // Registered with this activity as lifecycle owner, so back no longer finishes the
        // activity directly. Closing happens only when the view model emits Finish.
        onBackPressedDispatcher.addCallback(this) {
            viewModel.handleEvent(ChallengeShareUiEvent.OnBackPressed)
        }
    }

    private fun headlineTextFor(headline: ChallengeShareHeadline): String =
        when (headline) {
            ChallengeShareHeadline.NOT_JOINED -> getString(R.string.challenge_share_not_joined)
            ChallengeShareHeadline.JOINED -> getString(R.string.challenge_share_joined)
            ChallengeShareHeadline.COMPLETED -> getString(R.string.challenge_share_completed)
        }

    private fun showErrorDialog() {
        // Skips the dialog once the activity is finishing or destroyed, because a dialog needs a
        // live window.
        if (!isFinishing && !isDestroyed) {
            AlertDialog.Builder(this)
                .setTitle(R.string.share_error_title)
                .setMessage(R.string.share_error_message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                    // Because the dialog is not cancelable, this button is the only way to dismiss
                    // it, so the acknowledgement event always follows the dialog.
                    viewModel.handleEvent(ChallengeShareUiEvent.OnErrorAcknowledged)
                }
                .show()
        }
    }

    private companion object {
        private const val TAG = "ChallengeShareActivity"
    }
}
