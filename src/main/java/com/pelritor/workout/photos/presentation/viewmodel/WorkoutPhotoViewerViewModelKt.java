/*
 * Private string constants for a log tag and a photo viewer source value.
 */
package com.pelritor.workout.photos.presentation.viewmodel;

public final class WorkoutPhotoViewerViewModelKt {
    private static final String TAG = "WorkoutPhotoViewerVM";

    private static final String SOURCE_PHOTO_VIEWER = "PhotoViewer";
}
