package com.pelritor.workout.share.presentation.viewmodel;

/**
 * Top-level declarations of {@link ChallengeShareViewModel}.
 */
public final class ChallengeShareViewModelKt {
    /**
     * Log tag for this view model's messages.
     */
    private static final String TAG = "ChallengeShareVM";
}
