/*
 * Dispatches each DataConsentsUiEffect to a UI action. Navigation and consent outcomes call the
 * lambdas supplied by the caller, and message effects are shown in a snackbar. The class keeps no
 * state of its own.
 */
package com.pelritor.privacy.presentation.screen.consents

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import com.pelritor.privacy.presentation.state.DataConsentsUiEffect
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector for [DataConsentsUiEffect].
 * Routes each effect to the appropriate screen callback or snackbar display.
 */
internal class DataConsentsScreenEffectCollector(
    private val onNavigateBack: () -> Unit,
    private val onNavigateToRemoveConsents: () -> Unit,
    private val onOpenLearnMore: (String) -> Unit,
    private val onConsentsAccepted: () -> Unit,
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
) : FlowCollector<DataConsentsUiEffect> {

    /**
     * showSnackbar suspends until the snackbar is dismissed or times out, so while a message is
     * visible, emit does not return and the next effect waits.
     */
    override suspend fun emit(value: DataConsentsUiEffect) {
        // Both error cases use SnackbarDuration.Long, while ShowToast uses the default duration.
        // ShowErrorRes looks up its string resource through the context before showing it.
        when (value) {
            is DataConsentsUiEffect.NavigateBack -> onNavigateBack()
            is DataConsentsUiEffect.NavigateToRemoveConsents -> onNavigateToRemoveConsents()
            is DataConsentsUiEffect.NavigateToLearnMore -> onOpenLearnMore(value.url)
            is DataConsentsUiEffect.ConsentsAccepted -> onConsentsAccepted()
            is DataConsentsUiEffect.ShowToast -> snackbarHostState.showSnackbar(value.message)
            is DataConsentsUiEffect.ShowError ->
                snackbarHostState.showSnackbar(value.message, duration = SnackbarDuration.Long)
            is DataConsentsUiEffect.ShowErrorRes ->
                snackbarHostState.showSnackbar(
                    context.getString(value.messageResId),
                    duration = SnackbarDuration.Long,
                )
        }
    }
}
