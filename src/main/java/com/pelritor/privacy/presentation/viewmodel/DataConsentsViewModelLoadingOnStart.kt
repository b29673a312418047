package com.pelritor.privacy.presentation.viewmodel

import com.pelritor.privacy.domain.model.PrivacySettings
import com.pelritor.privacy.presentation.state.DataConsentsUiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * onStart block of loadConsents(): switches the UI to the loading state.
 */
class DataConsentsViewModelLoadingOnStart(private val viewModel: DataConsentsViewModel) :
    suspend (FlowCollector<PrivacySettings>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<PrivacySettings>) {
        // Runs before the first value is collected, so the screen shows Loading even if the
        // upstream flow emits immediately after.
        viewModel._uiState.value = DataConsentsUiState.Loading
    }
}
