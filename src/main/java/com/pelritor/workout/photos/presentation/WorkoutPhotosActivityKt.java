/*
 * Declares a single private static String constant, TAG, and no methods.
 */
package com.pelritor.workout.photos.presentation;

public final class WorkoutPhotosActivityKt {
    private static final String TAG = "WorkoutPhotosActivity";
}
