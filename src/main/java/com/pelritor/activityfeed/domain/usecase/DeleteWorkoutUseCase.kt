package com.pelritor.activityfeed.domain.usecase

import com.pelritor.activityfeed.data.ActivityFeedRepositoryImpl
import javax.inject.Inject
import unnamed.ActivityFeedRepository
import unnamed.FeedStory
import unnamed.WorkoutGateway

/**
 * Deletes a workout: removes its story from the local feed when it has an id, then
 * delegates to the gateway for server deletion.
 */
public class DeleteWorkoutUseCase @Inject constructor(
    private val workouts: WorkoutGateway,
    private val repository: ActivityFeedRepository,
) {
    public suspend fun deleteWorkout(story: FeedStory): Result<Unit> {
        // The local story is removed before the server call and is not restored when deleteWorkout
        // fails. A null id skips the local removal but still calls the gateway.
        story.id?.let { (repository as ActivityFeedRepositoryImpl).deleteStory(it) }
        return workouts.deleteWorkout(story)
    }
}
