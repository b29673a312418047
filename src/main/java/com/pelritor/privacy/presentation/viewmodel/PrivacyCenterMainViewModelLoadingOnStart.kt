/*
 * Runs as the start hook before any settings arrive: it logs a debug line and sets the main
 * screen's UI state to Loading, emitting no value to the collector.
 */
package com.pelritor.privacy.presentation.viewmodel

import com.pelritor.privacy.domain.model.PrivacySettings
import com.pelritor.privacy.presentation.state.PrivacyCenterMainUiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * onStart block of loadPrivacySettings(): switches the UI to the loading state.
 */
class PrivacyCenterMainViewModelLoadingOnStart(private val viewModel: PrivacyCenterMainViewModel) :
    suspend (FlowCollector<PrivacySettings>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<PrivacySettings>) {
        viewModel.featureLogger.debug("PrivacyCenterMainVM", "loadPrivacySettings() - onStart: Setting state to Loading")
        // This replaces whatever state was there, including an earlier Success.
        viewModel._uiState.value = PrivacyCenterMainUiState.Loading
    }
}
