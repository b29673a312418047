/*
 * Private log tag, and a composer slot count fixed at three.
 */
package com.pelritor.workout.photos.presentation.viewmodel;

public final class WorkoutPhotosViewModelKt {
    private static final String TAG = "WorkoutPhotosVM";

    private static final int COMPOSER_SLOT_COUNT = 3;
}
