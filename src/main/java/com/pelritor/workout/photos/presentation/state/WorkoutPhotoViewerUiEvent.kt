package com.pelritor.workout.photos.presentation.state

// User interactions of the photo viewer, its pager and its social bar.
sealed class WorkoutPhotoViewerUiEvent {
    /** The pager settled on another page. */
    data class OnPageChanged(val page: Int) : WorkoutPhotoViewerUiEvent()

    data object OnPhotoTap : WorkoutPhotoViewerUiEvent()

    data object OnCloseTap : WorkoutPhotoViewerUiEvent()

    data object OnDeleteTap : WorkoutPhotoViewerUiEvent()

    data object OnDeleteConfirmed : WorkoutPhotoViewerUiEvent()

    data object OnDeleteDismissed : WorkoutPhotoViewerUiEvent()

    data object OnBackPressed : WorkoutPhotoViewerUiEvent()

    data object OnStoryLiked : WorkoutPhotoViewerUiEvent()

    data object OnStoryUnliked : WorkoutPhotoViewerUiEvent()

    data object OnCommentClicked : WorkoutPhotoViewerUiEvent()

    data class OnStoryCommented(val text: String) : WorkoutPhotoViewerUiEvent()

    data object OnStoryShared : WorkoutPhotoViewerUiEvent()

    data object OnPrivacyError : WorkoutPhotoViewerUiEvent()
}
