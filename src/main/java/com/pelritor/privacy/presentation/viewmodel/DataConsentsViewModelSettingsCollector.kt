package com.pelritor.privacy.presentation.viewmodel

import com.pelritor.privacy.domain.model.PrivacySettings
import com.pelritor.privacy.presentation.R
import com.pelritor.privacy.presentation.state.DataConsentsFlowMode
import com.pelritor.privacy.presentation.state.DataConsentsUiEffect
import com.pelritor.privacy.presentation.state.DataConsentsUiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * collect block of loadConsents(): builds the consent list for the current flow mode
 * and publishes the resulting UI state.
 */
class DataConsentsViewModelSettingsCollector(private val viewModel: DataConsentsViewModel) :
    FlowCollector<PrivacySettings> {

    override suspend fun emit(value: PrivacySettings) {
        val settings = value

        // Empty consents list: treat as auto-complete
        if (settings.consents.isEmpty()) {
            // The guard stops the terminal effect from being sent more than once when the flow
            // emits repeatedly.
            if (viewModel.canDispatchTerminalEffect("auto-complete no-consent flow")) {
                viewModel.dispatchTerminalEffect(DataConsentsUiEffect.ConsentsAccepted)
            }
            // Returns before any consent maps are filled, so they keep their previous values in
            // this case.
            return
        }

        val areAllRequiredGranted = settings.areAllRequiredConsentsGranted()
        // The value only accumulates. Once any load sees a missing required consent,
        // requiresConsentUpdate stays true even if later loads are fully granted.
        if (!viewModel.forceEditModeFromMain) {
            // If not all required are granted, this is a consent update flow
            viewModel.requiresConsentUpdate = viewModel.requiresConsentUpdate || !areAllRequiredGranted
        }
        // The flow mode is resolved after requiresConsentUpdate is updated, so it reflects the
        // latest settings.
        viewModel.currentFlowMode = viewModel.resolveFlowMode()

        // Filter consents based on mode
        val filteredConsents = when (viewModel.currentFlowMode) {
            DataConsentsFlowMode.RequiredConsents -> {
                // Show only consents that are not granted yet.
                val requiredMissing = settings.consents.filter {
                    // Filters on granted state only. In RequiredConsents mode, any ungranted
                    // consent is listed, optional or not.
                    !it.isGranted
                }
                ArrayList<com.pelritor.privacy.domain.model.ConsentStatus>(requiredMissing)
            }
            DataConsentsFlowMode.EditConsents -> {
                // Show all consents in edit mode
                ArrayList<com.pelritor.privacy.domain.model.ConsentStatus>(settings.consents.map {
                    // This copy keeps the same values, so each item in the edit list is a distinct
                    // object with unchanged fields.
                    it.copy(isGranted = it.isGranted)
                })
            }
        }
        
        // Populate the 3 core data structures
        // 1. Base data/raw state
        viewModel.currentConsentData = filteredConsents.associateBy { it.consentId }
        
        // 2. Current (editable) view state
        viewModel.currentConsents = filteredConsents.associate { it.consentId to it.isGranted }.toMutableMap()
        
        // 3. Immutable snapshot used to detect changes
        viewModel.initialConsents = viewModel.currentConsents.toMap()
        
        // Filtered list is empty although the original list wasn't.
        if (viewModel.currentConsents.isEmpty()) {
            // If we're in RequiredConsents mode but no required consents are missing,
            // treat as auto-complete (all accepted)
            if (viewModel.currentFlowMode == DataConsentsFlowMode.RequiredConsents) {
                // Reaching this branch means every consent in a non-empty list is already granted.
                // The required check still picks between auto-complete and the error.
                if (settings.areAllRequiredConsentsGranted()) {
                    if (viewModel.canDispatchTerminalEffect("auto-complete required flow (all accepted)")) {
                        viewModel.dispatchTerminalEffect(DataConsentsUiEffect.ConsentsAccepted)
                    }
                } else {
                    // Sets the error state and also sends a one-shot error effect, so both the
                    // screen and a transient message report the failure.
                    viewModel._uiState.value = DataConsentsUiState.Error(
                        R.string.cannot_update_consents_at_this_time
                    )
                    viewModel.sendEffect(DataConsentsUiEffect.ShowErrorRes(
                        R.string.cannot_update_consents_at_this_time
                    ))
                }
            } else {
                // In EditConsents mode with empty list
                viewModel._uiState.value = DataConsentsUiState.Error(
                    R.string.cannot_update_consents_at_this_time
                )
                viewModel.sendEffect(DataConsentsUiEffect.ShowErrorRes(
                    R.string.cannot_update_consents_at_this_time
                ))
            }
        } else {
            // initialConsents is taken right before this, so canAccept() compares against an
            // unchanged snapshot on first display.
            viewModel._uiState.value = DataConsentsUiState.Success(
                consents = filteredConsents,
                flowMode = viewModel.currentFlowMode,
                isFirstTimeFlow = viewModel.isFirstTimeFlow,
                requiresConsentUpdate = viewModel.requiresConsentUpdate,
                isForcedConsentFlow = viewModel.isPreRecordInterruptFlow,
                initialConsents = viewModel.initialConsents,
                canAccept = viewModel.canAccept()
            )
        }
    }
}
