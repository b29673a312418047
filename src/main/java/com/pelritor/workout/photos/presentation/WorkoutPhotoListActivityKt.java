/*
 * Holds one private string constant, TAG, set to the list activity's simple name.
 */
package com.pelritor.workout.photos.presentation;

public final class WorkoutPhotoListActivityKt {
    private static final java.lang.String TAG = "WorkoutPhotoListActivity";
}
