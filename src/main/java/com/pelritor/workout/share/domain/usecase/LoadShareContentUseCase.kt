/*
 * Forwards a possibly null workout ID and activity story to the gateway, and returns its Result as
 * is.
 */
package com.pelritor.workout.share.domain.usecase

import com.pelritor.workout.share.domain.model.ShareContent
import com.pelritor.workout.share.domain.service.ShareContentGateway
import com.ua.zenvenix.activitystory.ActivityStory
import javax.inject.Inject

/**
 * Loads the share content for an activity from the [ShareContentGateway].
 */
class LoadShareContentUseCase @Inject constructor(
    private val gateway: ShareContentGateway,
) {
    /**
     * Nothing is checked or caught here, so null inputs and failures are left to the gateway.
     */
    suspend operator fun invoke(workoutId: String?, story: ActivityStory?): Result<ShareContent> =
        gateway.load(workoutId, story)
}
