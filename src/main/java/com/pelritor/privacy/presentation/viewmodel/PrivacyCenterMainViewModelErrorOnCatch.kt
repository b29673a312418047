/*
 * Recovers from a failed privacy-settings flow for the main privacy center screen: it writes the
 * throwable to the feature logger under the screen's tag, then moves the UI state to an error
 * state without emitting anything further.
 */
package com.pelritor.privacy.presentation.viewmodel

import com.pelritor.privacy.domain.model.PrivacySettings
import com.pelritor.privacy.presentation.R
import com.pelritor.privacy.presentation.state.PrivacyCenterMainUiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * catch block of loadPrivacySettings(): logs the failure and shows the error state.
 */
class PrivacyCenterMainViewModelErrorOnCatch(private val viewModel: PrivacyCenterMainViewModel) :
    suspend (FlowCollector<PrivacySettings>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<PrivacySettings>, error: Throwable) {
        viewModel.featureLogger.error("PrivacyCenterMainVM", "loadPrivacySettings() - catch: Error loading privacy settings", error)
        // Any previous state, including an earlier Success, is replaced outright rather than
        // merged.
        viewModel._uiState.value = PrivacyCenterMainUiState.Error(
            R.string.cannot_update_consents_at_this_time
        )
    }
}
