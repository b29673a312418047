package com.pelritor.activityfeed.domain.usecase

import com.pelritor.activityfeed.data.ActivityFeedRepositoryImpl
import javax.inject.Inject
import unnamed.ActivityFeedRepository
import unnamed.FeedStory
import unnamed.WorkoutGateway

/**
 * Deletes a workout: delegates to the gateway for server deletion, then removes its
 * story from the local feed when it has an id and the server deletion succeeded.
 */
public class DeleteWorkoutUseCase @Inject constructor(
    private val workouts: WorkoutGateway,
    private val repository: ActivityFeedRepository,
) {
    public suspend fun deleteWorkout(story: FeedStory): Result<Unit> {
        // The local story is removed only after the server call succeeds.
        // A null id skips the local removal but still calls the gateway.
        val result = workouts.deleteWorkout(story)
        if (result.isSuccess) story.id?.let { (repository as ActivityFeedRepositoryImpl).deleteStory(it) }
        return result
    }
}
