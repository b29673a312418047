package com.pelritor.workout.share.presentation.viewmodel;

/**
 * Top-level declarations of {@link WorkoutShareV2ViewModel}.
 */
public final class WorkoutShareV2ViewModelKt {
    /**
     * Log tag for this view model's messages.
     */
    private static final String TAG = "WorkoutShareV2VM";
}
