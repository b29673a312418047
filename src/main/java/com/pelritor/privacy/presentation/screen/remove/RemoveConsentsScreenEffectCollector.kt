/*
 * Routes each screen effect either to one of four navigation callbacks supplied by the caller or
 * to the shared SnackbarHostState. As a FlowCollector it can be passed straight to a flow's
 * collect, which calls emit once per effect, in order.
 */
package com.pelritor.privacy.presentation.screen.remove

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState

import com.pelritor.privacy.presentation.state.RemoveConsentsUiEffect

import kotlinx.coroutines.flow.FlowCollector

/**
 * Consumes [RemoveConsentsUiEffect] emissions and performs the corresponding side effect.
 */
internal class RemoveConsentsScreenEffectCollector(
    private val onNavigateBack: () -> Unit,
    private val onRequestDataExport: () -> Unit,
    private val onContactSupport: () -> Unit,
    private val onDeleteAccount: () -> Unit,
    private val snackbarHostState: SnackbarHostState,
) : FlowCollector<RemoveConsentsUiEffect> {
    /**
     * showSnackbar suspends until the snackbar is dismissed, so effects collected afterwards wait
     * until then.
     */
    override suspend fun emit(value: RemoveConsentsUiEffect) {
        when (value) {
            is RemoveConsentsUiEffect.NavigateBack -> onNavigateBack()
            is RemoveConsentsUiEffect.NavigateToExportDataHelp -> onRequestDataExport()
            is RemoveConsentsUiEffect.NavigateToContactSupport -> onContactSupport()
            is RemoveConsentsUiEffect.NavigateToDeleteAccount -> onDeleteAccount()
            is RemoveConsentsUiEffect.ConsentsRemoved -> {
                snackbarHostState.showSnackbar("Consents removed")
            }
            is RemoveConsentsUiEffect.ShowToast -> {
                // Uses the default duration, which is Short.
                snackbarHostState.showSnackbar(value.message)
            }
            is RemoveConsentsUiEffect.ShowError -> {
                // Errors use Long duration, so they stay visible longer than the confirmation and
                // toast messages.
                snackbarHostState.showSnackbar(
                    message = value.message,
                    duration = SnackbarDuration.Long,
                )
            }
        }
    }
}
