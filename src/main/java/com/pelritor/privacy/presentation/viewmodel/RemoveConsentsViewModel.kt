/*
 * Drives the remove-consents screen: construction records a screen view, and each UI event given
 * to onEvent becomes a one-shot navigation effect, with two events also logging a button tap.
 * Effects pass through a rendezvous channel exposed as a flow, so each one reaches a single
 * collector. The state flow starts at Initial, and nothing in this class changes it.
 */
package com.pelritor.privacy.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * ViewModel for the remove-consents screen.
 *
 * Tracks the screen view on creation and maps UI events to navigation effects.
 */
class RemoveConsentsViewModel @javax.inject.Inject constructor(
    private val featureAnalytics: com.velvadex.core.analytics.FeatureAnalytics
) : ViewModel() {

    private val _uiState = MutableStateFlow<com.pelritor.privacy.presentation.state.RemoveConsentsUiState>(com.pelritor.privacy.presentation.state.RemoveConsentsUiState.Initial)
    val uiState: StateFlow<com.pelritor.privacy.presentation.state.RemoveConsentsUiState> = _uiState.asStateFlow()

    /**
     * With rendezvous capacity there is no buffer: each send waits until the screen collects that
     * effect.
     */
    private val _uiEffect = Channel<com.pelritor.privacy.presentation.state.RemoveConsentsUiEffect>(Channel.RENDEZVOUS)
    /**
     * receiveAsFlow hands each effect to one consumer only; several collectors would split the
     * effects between them instead of each seeing all.
     */
    val uiEffect: Flow<com.pelritor.privacy.presentation.state.RemoveConsentsUiEffect> = _uiEffect.receiveAsFlow()

    init {
        featureAnalytics.trackScreen("privacy_center_consents_remove")
    }

    private fun sendEffect(effect: com.pelritor.privacy.presentation.state.RemoveConsentsUiEffect) {
        // Launched in viewModelScope so onEvent stays non-suspending while the send waits for a
        // receiver; pending sends end when that scope is cancelled.
        viewModelScope.launch { _uiEffect.send(effect) }
    }

    fun onEvent(event: com.pelritor.privacy.presentation.state.RemoveConsentsUiEvent) {
        // Back and Cancel both navigate back, and Confirm Remove and Delete Account both lead to
        // account deletion; only Delete Account and export-data help also log analytics.
        when (event) {
            is com.pelritor.privacy.presentation.state.RemoveConsentsUiEvent.OnBackClicked -> {
                sendEffect(com.pelritor.privacy.presentation.state.RemoveConsentsUiEffect.NavigateBack)
            }
            is com.pelritor.privacy.presentation.state.RemoveConsentsUiEvent.OnConfirmRemoveClicked -> {
                sendEffect(com.pelritor.privacy.presentation.state.RemoveConsentsUiEffect.NavigateToDeleteAccount)
            }
            is com.pelritor.privacy.presentation.state.RemoveConsentsUiEvent.OnCancelClicked -> {
                sendEffect(com.pelritor.privacy.presentation.state.RemoveConsentsUiEffect.NavigateBack)
            }
            is com.pelritor.privacy.presentation.state.RemoveConsentsUiEvent.OnExportDataHelpClicked -> {
                // The tap is tracked before the effect is queued, so it is counted even if the
                // navigation is never collected.
                featureAnalytics.trackEvent(
                    "button_tapped",
                    mapOf(
                        "button_name" to "export_data_help",
                        "screen_name" to "help"
                    )
                )
                sendEffect(com.pelritor.privacy.presentation.state.RemoveConsentsUiEffect.NavigateToExportDataHelp)
            }
            is com.pelritor.privacy.presentation.state.RemoveConsentsUiEvent.OnContactSupportClicked -> {
                sendEffect(com.pelritor.privacy.presentation.state.RemoveConsentsUiEffect.NavigateToContactSupport)
            }
            is com.pelritor.privacy.presentation.state.RemoveConsentsUiEvent.OnDeleteAccountClicked -> {
                featureAnalytics.trackEvent(
                    "button_tapped",
                    mapOf(
                        "button_name" to "delete_account",
                        "screen_name" to "help"
                    )
                )
                sendEffect(com.pelritor.privacy.presentation.state.RemoveConsentsUiEffect.NavigateToDeleteAccount)
            }
        }
    }
}
