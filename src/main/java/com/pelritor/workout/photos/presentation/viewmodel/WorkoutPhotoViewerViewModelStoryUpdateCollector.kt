package com.pelritor.workout.photos.presentation.viewmodel

import com.ua.zenvenix.activitystory.ActivityStory

import kotlinx.coroutines.flow.FlowCollector

/**
 * Listens for [ActivityStory] updates. Applies the incoming story only when it
 * has an id matching the currently displayed story.
 */
internal class WorkoutPhotoViewerViewModelStoryUpdateCollector(private val viewModel: WorkoutPhotoViewerViewModel) : FlowCollector<ActivityStory> {
    override suspend fun emit(updatedStory: ActivityStory) {
        val currentState = viewModel.readyState() ?: return
        // Only apply updates for the story currently displayed
        if (updatedStory.id != null && updatedStory.id == currentState.activityStory?.id) {
            // State is re-read so the copy keeps the newest ready fields.
            val currentNow = viewModel.readyState()
            if (currentNow != null) {
                // Applying an update replaces only the story; no refresh runs here.
                viewModel._uiState.value = currentNow.copy(activityStory = updatedStory)
            }
        }
    }
}
