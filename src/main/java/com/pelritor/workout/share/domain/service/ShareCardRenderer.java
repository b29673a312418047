/*
 * Suspend contract that turns workout or challenge card specs into bitmaps.
 */
package com.pelritor.workout.share.domain.service;

import android.graphics.Bitmap;

import com.pelritor.workout.share.domain.model.ChallengeCardSpec;
import com.pelritor.workout.share.domain.model.WorkoutCardSpec;

import kotlin.Result;
import kotlin.coroutines.Continuation;

/** Renders share cards into bitmaps. */
public interface ShareCardRenderer {
    /**
     * The Kotlin Result holds either the rendered bitmap or the failure, so callers handle errors
     * as values, not exceptions.
     */
    Object renderWorkoutCard_gIAlu_s(WorkoutCardSpec spec, Continuation<? super Result<Bitmap>> $completion);
    Object renderChallengeCard_gIAlu_s(ChallengeCardSpec spec, Continuation<? super Result<Bitmap>> $completion);
}
