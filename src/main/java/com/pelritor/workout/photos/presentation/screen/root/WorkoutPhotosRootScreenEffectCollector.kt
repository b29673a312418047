/*
 * Turns one-off UI effects collected from a flow into snackbar messages, resolving each effect's
 * string resource id through the given Context and showing it on the shared SnackbarHostState.
 */
package com.pelritor.workout.photos.presentation.screen.root

import android.content.Context

import androidx.compose.material3.SnackbarHostState

import com.pelritor.workout.photos.presentation.state.WorkoutPhotosUiEffect

import kotlinx.coroutines.flow.FlowCollector

internal class WorkoutPhotosRootScreenEffectCollector(
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
) : FlowCollector<WorkoutPhotosUiEffect> {
    /**
     * showSnackbar suspends until the message is dismissed, so the next effect waits for the
     * current one.
     */
    override suspend fun emit(value: WorkoutPhotosUiEffect) {
        when (value) {
            is WorkoutPhotosUiEffect.ShowSnackbar -> {
                snackbarHostState.showSnackbar(context.getString(value.messageResId))
            }

            is WorkoutPhotosUiEffect.ShowToast -> {
                // Toast effects also go to the snackbar host, not a platform toast.
                snackbarHostState.showSnackbar(context.getString(value.messageResId))
            }

            else -> Unit
        }
    }
}
