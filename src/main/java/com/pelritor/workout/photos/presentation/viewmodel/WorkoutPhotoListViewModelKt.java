/*
 * Holds the private log tag constant for the list view model.
 */
package com.pelritor.workout.photos.presentation.viewmodel;

public final class WorkoutPhotoListViewModelKt {
    private static final String TAG = "WorkoutPhotoListVM";
}
