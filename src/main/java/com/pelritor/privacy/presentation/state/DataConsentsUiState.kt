/*
 * Models the screen as loading, failed with an integer message id, or loaded with its consents and
 * flags.
 */
package com.pelritor.privacy.presentation.state

import com.pelritor.privacy.domain.model.ConsentStatus

sealed class DataConsentsUiState {
    data object Loading : DataConsentsUiState()

    data class Error(val messageResId: Int) : DataConsentsUiState()

    /**
     * Every field has a default, so Success() gives an empty consent list and initial map in
     * EditConsents mode with every flag false.
     */
    data class Success(
        val consents: List<ConsentStatus> = emptyList(),
        val flowMode: DataConsentsFlowMode = DataConsentsFlowMode.EditConsents,
        val isFirstTimeFlow: Boolean = false,
        val requiresConsentUpdate: Boolean = false,
        val isForcedConsentFlow: Boolean = false,
        val initialConsents: Map<String, Boolean> = emptyMap(),
        val canAccept: Boolean = false,
        val isSaving: Boolean = false
    ) : DataConsentsUiState()
}
