package com.pelritor.workout.share.domain.usecase

import com.pelritor.workout.share.domain.model.ShareContent
import com.pelritor.workout.share.domain.service.ShareContentGateway
import com.ua.zenvenix.activitystory.ActivityStory
import javax.inject.Inject

/**
 * Re-fetches the activity story and reloads the share content, as one
 * operation. Without a current story the content is loaded on its own.
 */
class RefreshShareContentUseCase @Inject constructor(
    private val gateway: ShareContentGateway
) {
    suspend operator fun invoke(
        workoutId: String,
        currentStory: ActivityStory?
    ): Result<Pair<ActivityStory?, ShareContent>> {
        // With no story there is nothing to refetch, so the content loads without one and the
        // story slot of the pair is null.
        if (currentStory == null) {
            return gateway.load(workoutId, null).map { null to it }
        }

        val refetchResult = gateway.refetchStory(currentStory)
        if (refetchResult.isFailure) {
            // A failed refetch stops here so content is never loaded against a stale story.
            return Result.failure(refetchResult.exceptionOrNull()!!)
        }

        // Any load failure becomes the returned failure; the refetched story is discarded rather
        // than returned alone.
        return runCatching {
            val updatedStory = refetchResult.getOrThrow()
            val content = gateway.load(workoutId, updatedStory).getOrThrow()
            updatedStory to content
        }
    }
}
