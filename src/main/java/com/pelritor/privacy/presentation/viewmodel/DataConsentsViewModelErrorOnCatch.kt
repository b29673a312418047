/*
 * Handles a failed consents settings flow: it logs the throwable through the view model's feature
 * logger, then sets the UI state to a fixed error state, emitting nothing, so the flow ends here.
 */
package com.pelritor.privacy.presentation.viewmodel

import com.pelritor.privacy.domain.model.PrivacySettings
import com.pelritor.privacy.presentation.R
import com.pelritor.privacy.presentation.state.DataConsentsUiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * catch block of loadConsents(): logs the failure and shows the error state.
 */
class DataConsentsViewModelErrorOnCatch(private val viewModel: DataConsentsViewModel) :
    suspend (FlowCollector<PrivacySettings>, Throwable) -> Unit {
    /**
     * The collector is unused; the parameters only match the shape of a catch handler, which takes
     * a receiver and an error.
     */
    override suspend operator fun invoke(collector: FlowCollector<PrivacySettings>, error: Throwable) {
        viewModel.featureLogger.error("DataConsentsViewModel", "loadConsents() - Error loading consents", error)
        viewModel._uiState.value = DataConsentsUiState.Error(
            R.string.cannot_update_consents_at_this_time
        )
    }
}
