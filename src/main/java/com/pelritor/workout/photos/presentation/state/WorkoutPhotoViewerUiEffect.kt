package com.pelritor.workout.photos.presentation.state

import com.pelritor.workout.photos.presentation.result.WorkoutPhotoViewerResultPayload
import com.ua.zenvenix.activitystory.ActivityStory

// One-off effects of the photo viewer: dialogs, analytics, the share screen and closing.
sealed class WorkoutPhotoViewerUiEffect {
    data object ShowConfirmDelete : WorkoutPhotoViewerUiEffect()

    data object ShowPrivacyError : WorkoutPhotoViewerUiEffect()

    /** Closes the viewer, handing the payload back to the opener. */
    data class Finish(val payload: WorkoutPhotoViewerResultPayload) : WorkoutPhotoViewerUiEffect()

    data class LaunchShareFragment(val story: ActivityStory, val source: String) : WorkoutPhotoViewerUiEffect()

    data class TrackSwipe(val newIndex: Int, val total: Int, val storyId: String?) : WorkoutPhotoViewerUiEffect()

    data object TrackPhotoViewerDismissed : WorkoutPhotoViewerUiEffect()

    data object TrackPhotoDeleted : WorkoutPhotoViewerUiEffect()

    data class TrackShareTapped(val story: ActivityStory) : WorkoutPhotoViewerUiEffect()

    data class TrackLike(val story: ActivityStory?) : WorkoutPhotoViewerUiEffect()

    data class TrackUnlike(val storyId: String?) : WorkoutPhotoViewerUiEffect()

    data class TrackComment(val story: ActivityStory?) : WorkoutPhotoViewerUiEffect()
}
