package com.pelritor.workout.share.domain.usecase

import com.pelritor.workout.share.domain.service.WorkoutPrivacyGateway
import com.ua.zenvenix.activitystory.ActivityStory
import javax.inject.Inject

/**
 * Use case to change workout privacy to PUBLIC via the privacy gateway.
 */
class MakeWorkoutPublicUseCase @Inject constructor(
    private val gateway: WorkoutPrivacyGateway
) {
    /**
     * Returns the gateway's result unchanged; no validation or retry happens here, so failures
     * surface exactly as the gateway reports them.
     */
    suspend operator fun invoke(
        workoutId: String,
        activityStory: ActivityStory?
    ): Result<ActivityStory?> {
        return gateway.makeWorkoutPublic(workoutId, activityStory)
    }
}
