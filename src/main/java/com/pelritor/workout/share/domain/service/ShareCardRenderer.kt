package com.pelritor.workout.share.domain.service

import android.graphics.Bitmap
import com.pelritor.workout.share.domain.model.ChallengeCardSpec
import com.pelritor.workout.share.domain.model.WorkoutCardSpec

/** Renders share cards into bitmaps. */
interface ShareCardRenderer {
    /**
     * Each returns a Kotlin Result, so a failed render comes back as a value and is not thrown.
     */
    suspend fun renderWorkoutCard(spec: WorkoutCardSpec): Result<Bitmap>
    suspend fun renderChallengeCard(spec: ChallengeCardSpec): Result<Bitmap>
}
