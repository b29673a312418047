package com.pelritor.workout.share.domain.usecase

import com.pelritor.workout.share.domain.model.ChallengeShareHeadline
import javax.inject.Inject

/**
 * Classifies the share screen's headline for a challenge workout from the
 * participation facets (joined / completed).
 */
class ResolveChallengeHeadlineUseCase @Inject constructor() {
    /**
     * Order matters: not having joined wins over the completion flag, so a non-participant never
     * gets COMPLETED.
     */
    operator fun invoke(
        challengeJoinedParticipant: Boolean,
        completedAllChallengeGoalsAtStartOfWorkout: Boolean
    ): ChallengeShareHeadline = when {
        !challengeJoinedParticipant -> ChallengeShareHeadline.NOT_JOINED
        completedAllChallengeGoalsAtStartOfWorkout -> ChallengeShareHeadline.COMPLETED
        else -> ChallengeShareHeadline.JOINED
    }

    /**
     * Example: synced=false, target=5000.0, progress=5000.0 gives true; target=0.0 gives false
     * whatever the progress, so a zero target never counts as met.
     */
    companion object {
        /**
         * Pure completion decision: completed if the sync flag says so, or if the
         * progress meets/exceeds a positive target.
         */
        fun isParticipationComplete(
            syncedFlag: Boolean,
            targetValue: Double,
            progressValue: Double
        ): Boolean = syncedFlag || (targetValue > 0.0 && progressValue >= targetValue)
    }
}
