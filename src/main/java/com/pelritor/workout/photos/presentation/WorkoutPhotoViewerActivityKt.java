/*
 * Holds one private string constant, TAG, set to the viewer activity's simple name.
 */
package com.pelritor.workout.photos.presentation;

public final class WorkoutPhotoViewerActivityKt {
    private static final java.lang.String TAG = "WorkoutPhotoViewerActivity";
}
