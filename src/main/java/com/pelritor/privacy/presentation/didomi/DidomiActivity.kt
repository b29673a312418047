/*
 * Hosts the Didomi preferences UI on the shared Didomi instance. onCreate registers a listener and
 * onDestroy removes it, so SDK events reach only this live instance. Each onResume that isn't
 * finishing records one screen view per instance and then calls showPreferencesWhenReady. That
 * method shows the preferences at once or from the SDK's ready callback. The activity finishes on
 * the hide event or when showing throws.
 */
package com.pelritor.privacy.presentation.didomi

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.velvadex.core.analytics.FeatureAnalytics
import com.velvadex.core.logging.FeatureLogger
import dagger.hilt.android.AndroidEntryPoint
import io.didomi.sdk.Didomi
import io.didomi.sdk.events.EventListener
import io.didomi.sdk.events.HidePreferencesEvent
import io.didomi.sdk.events.PreferencesClickSaveChoicesEvent
import javax.inject.Inject

// Shows the Didomi preferences and finishes once they are hidden
// (via EventListener.hidePreferences()).
@AndroidEntryPoint(AppCompatActivity::class)
class DidomiActivity : Hilt_DidomiActivity() {

    @Inject lateinit var featureLogger: FeatureLogger
    @Inject lateinit var featureAnalytics: FeatureAnalytics

    /**
     * Guards trackScreen so each activity instance counts one screen view; a recreated instance
     * starts at false and tracks again.
     */
    private var hasTrackedScreenView = false
    /**
     * Preferences are requested once per activity instance, and again only after a deferred
     * request found the activity stopped.
     */
    private var preferencesRequested = false

    /**
     * Read from the singleton on every access rather than cached in a field.
     */
    private val didomi: Didomi
        get() = Didomi.getInstance()

    /**
     * Held in a field so the same object is passed to addEventListener and to removeEventListener.
     */
    private val didomiEventListener = object : EventListener() {
        override fun hidePreferences(event: HidePreferencesEvent) {
            featureLogger.debug("DidomiActivity", "Didomi preferences hidden, finishing activity")
            finish()
        }

        // Only logged here.
        override fun preferencesClickSaveChoices(event: PreferencesClickSaveChoicesEvent) {
            featureLogger.debug("DidomiActivity", "Didomi preferences save choices clicked")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        didomi.addEventListener(didomiEventListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        didomi.removeEventListener(didomiEventListener)
    }

    override fun onResume() {
        super.onResume()
        // Skips tracking and showing once finish() has run, e.g. after the preferences were hidden
        // or showing failed.
        if (isFinishing) return

        if (!hasTrackedScreenView) {
            featureAnalytics.trackScreen("privacy_choices")
            hasTrackedScreenView = true
        }

        showPreferencesWhenReady()
    }

    private fun showPreferencesWhenReady() {
        if (preferencesRequested) return

        // Set before the readiness check, so a second onResume while the ready callback is pending
        // doesn't register another callback.
        preferencesRequested = true
        if (didomi.isReady) {
            tryShowPreferences()
        } else {
            featureLogger.debug(
                "DidomiActivity",
                "Didomi not ready, deferring showPreferences via onReady",
            )
            didomi.onReady(onDidomiReady@{
                // The ready callback can run after the activity stopped or began finishing;
                // showing then is skipped and the flag is cleared, so the next onResume
                // requests again.
                if (!isFinishing && lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    tryShowPreferences()
                } else {
                    preferencesRequested = false
                }
            })
        }
    }

    private fun tryShowPreferences() {
        try {
            // Avoids opening the preferences a second time when they are already on screen.
            if (!didomi.isPreferencesVisible) {
                didomi.showPreferences(this)
            }
        } catch (error: Exception) {
            featureLogger.reportError(
                "DidomiActivity",
                "Error showing Didomi preferences",
                error,
            )
            // Finishes because the activity only hosts the preferences and has nothing else to
            // show.
            finish()
        }
    }
}
