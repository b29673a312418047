package com.pelritor.workout.photos.presentation.state

// User interactions supported by the photos list screen.
sealed class WorkoutPhotoListUiEvent {
    /**
     * Identifies the entry by its position in the shown entries list.
     */
    data class OnConfirmRemove(val entryIndex: Int) : WorkoutPhotoListUiEvent()

    data object OnBack : WorkoutPhotoListUiEvent()
}
