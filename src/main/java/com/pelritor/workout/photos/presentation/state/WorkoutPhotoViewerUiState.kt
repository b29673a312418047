package com.pelritor.workout.photos.presentation.state

import com.pelritor.workout.photos.domain.model.WorkoutPhotoViewerEntry
import com.pelritor.workout.photos.domain.model.WorkoutPhotoViewerHeader
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.workout.WorkoutRef

// States of the full-screen photo viewer: loading, or showing the photos one page at a time.
sealed class WorkoutPhotoViewerUiState {
    data object Loading : WorkoutPhotoViewerUiState()

    /**
     * headerReady is false while the header is fetched or while the comment box is open;
     * chromeVisible toggles the close button, header and social bar over the photo.
     */
    data class Ready(
        val entries: List<WorkoutPhotoViewerEntry>,
        val currentIndex: Int,
        val activityStory: ActivityStory?,
        val workoutRef: WorkoutRef?,
        val header: WorkoutPhotoViewerHeader?,
        val headerReady: Boolean,
        val chromeVisible: Boolean,
        val editable: Boolean,
        val showLikeComment: Boolean,
        val privacyUpdated: Boolean,
        val feedPosition: Int?,
        val isRefreshing: Boolean = false,
    ) : WorkoutPhotoViewerUiState()
}
