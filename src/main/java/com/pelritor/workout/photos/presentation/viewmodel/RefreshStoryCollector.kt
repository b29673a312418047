package com.pelritor.workout.photos.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles refresh trigger events. When a trigger arrives, calls refreshStory()
 * to fetch the current story and, on success, stores it in the ready state.
 * Failures are logged.
 */
internal class RefreshStoryCollector(private val viewModel: WorkoutPhotoViewerViewModel) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Triggers that arrive while not ready are dropped, not queued.
        val ready = viewModel.readyState() ?: return
        val result = viewModel.refreshStory(
            ready.activityStory,
            ready.workoutRef,
        )
        result.onSuccess { updatedStory ->
            if (updatedStory != null) {
                // State is read again after the suspending refresh, since it may have left ready
                // or changed meanwhile; copying the older snapshot would drop those changes.
                val currentNow = viewModel.readyState()
                if (currentNow != null) {
                    viewModel._uiState.value = currentNow.copy(activityStory = updatedStory)
                }
            }
        }
        // A failed refresh leaves the displayed story unchanged.
        result.onFailure { error ->
            viewModel.featureLogger.warn("WorkoutPhotoViewerVM", "refreshStory failed", error)
        }
    }
}
