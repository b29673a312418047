package com.velvadex.android.premium

import androidx.lifecycle.ViewModel
import com.velvadex.android.analytics.AnalyticsKeys
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.premium.model.PremiumUpgradeModelManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * ViewModel for the premium upsell screen. Owns the screen state and delegates analytics
 * and perk resolution to [PremiumManager] / [PremiumUpgradeModelManager].
 */
class PremiumUpsellViewModel @Inject constructor(
    private val analytics: AnalyticsManager,
    private val premiumManager: PremiumManager,
    private val productHelper: PremiumProductHelper,
    private val modelManager: PremiumUpgradeModelManager,
) : ViewModel() {

    /**
     * State starts from defaults until hydrate runs, so analytics sent before it report the
     * "premium_upsell_summary" key with a null entry point.
     */
    private val _uiState = MutableStateFlow(PremiumUpsellUiState())
    val uiState: StateFlow<PremiumUpsellUiState> = _uiState.asStateFlow()

    private fun handlePremiumViewedAnalytics(action: String) {
        val state = uiState.value
        // Only the `interstitial_at_launch` + viewed combination sends the upsell-frequency value.
        val frequency = if (state.entryPoint == "interstitial_at_launch" &&
            action == "premium_upgrade_viewed"
        ) {
            premiumManager.upsellFrequency
        } else {
            null
        }
        // Both values come from the same eligibility flag, so trial duration is non-null exactly
        // when the event reports the user as trial eligible.
        val isTrialEligible = premiumManager.isTrialEligible
        val trialDuration =
            if (premiumManager.isTrialEligible) AnalyticsKeys.TRIAL_DURATION else null

        analytics.trackMvpViewEvent(
            action,
            state.analyticsKey,
            state.entryPoint,
            isTrialEligible,
            trialDuration,
            frequency,
            AnalyticsKeys.UPSELL_VERSION_REDESIGN,
        )
    }

    private fun trackUpsellDismiss() {
        // The dismissed event is sent before the close-button tap, so both carry the same screen
        // key and entry point read from the current state.
        handlePremiumViewedAnalytics("premium_upgrade_dismissed")
        val state = uiState.value
        analytics.trackGenericEvent(
            "button_tapped",
            mapOf(
                "screen_name" to state.analyticsKey,
                "entry_point" to state.entryPoint,
                "button_name" to "close",
                "user_action" to "dismissed",
            ),
        )
    }

    /**
     * Seeds the screen state from the caller's launch arguments and loads the upsell perks.
     */
    fun hydrate(
        isRoot: Boolean,
        isNag: Boolean,
        entryPoint: String?,
        initiateUpgradeType: PremiumProductHelper.UpgradeTypes?,
        customProductId: String?,
        setCustomProduct: Boolean,
    ) {
        // copy keeps analyticsKey unchanged; perks are read from the model manager at hydrate
        // time, so repeating the call picks up a fresh list.
        _uiState.value = _uiState.value.copy(
            isRoot = isRoot,
            isNag = isNag,
            entryPoint = entryPoint,
            initiateUpgradeType = initiateUpgradeType,
            perks = modelManager.premiumUpsellPerks,
        )
        // When setCustomProduct is false the helper is left untouched, so a custom product set
        // earlier still applies to back handling.
        if (setCustomProduct) {
            productHelper.setCustomProductId(customProductId)
        }
    }

    /**
     * Returns the action the caller should perform for a back-press:
     *  - not a nag and no custom product → dismiss analytics, then pop
     *  - custom product set → clear it, then pop
     *  - otherwise → show the nag dialog.
     */
    fun onBackRequested(): BackAction {
        val state = uiState.value
        // Branch order matters: a custom product makes the back press pop without dismiss
        // analytics, even on a nag screen.
        return when {
            !state.isNag && !productHelper.hasCustomProductItemId() -> {
                trackUpsellDismiss()
                BackAction.Pop
            }
            // Clearing the custom product here means a second back press on a nag screen shows the
            // nag dialog.
            productHelper.hasCustomProductItemId() -> {
                productHelper.setCustomProductId(null)
                BackAction.Pop
            }
            else -> BackAction.ShowNagDialog
        }
    }

    /** Nag "reschedule" branch: dismiss analytics; caller finishes. */
    fun onRescheduleNag(): NagResult {
        trackUpsellDismiss()
        return NagResult.Finish
    }

    /** Nag "stop" branch: disable the nag, dismiss analytics; caller finishes. */
    fun onStopNag(): NagResult {
        // The nag is disabled before analytics so a failure in tracking cannot leave it enabled.
        premiumManager.disableNag()
        trackUpsellDismiss()
        return NagResult.Finish
    }

    fun trackScreenViewed() {
        handlePremiumViewedAnalytics("premium_upgrade_viewed")
    }

    enum class BackAction {
        /** Show the nag dialog; the screen stays up. */
        ShowNagDialog,

        /** Caller should pop the screen. */
        Pop,
    }

    enum class NagResult {
        Finish,
    }
}
