package com.pelritor.workout.photos.presentation.state

import com.pelritor.workout.photos.domain.model.WorkoutPhotoEntry
import com.pelritor.workout.photos.domain.model.WorkoutPhotoListHeader

// States of the photos list screen: loading, showing the entries, or showing an error.
sealed class WorkoutPhotoListUiState {
    data object Loading : WorkoutPhotoListUiState()

    /**
     * canRemove gates removal separately from whether entries exist, so an empty list stays Ready.
     */
    data class Ready(
        val header: WorkoutPhotoListHeader,
        val entries: List<WorkoutPhotoEntry>,
        val canRemove: Boolean,
    ) : WorkoutPhotoListUiState()

    /**
     * Holds a string resource id, resolved to text only when shown.
     */
    data class Error(
        val messageResId: Int,
    ) : WorkoutPhotoListUiState()
}
