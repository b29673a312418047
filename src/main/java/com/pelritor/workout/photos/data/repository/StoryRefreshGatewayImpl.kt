package com.pelritor.workout.photos.data.repository

import com.pelritor.workout.photos.domain.repository.WorkoutPhotosRepository
import com.pelritor.workout.photos.domain.service.StoryRefreshGateway
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.activitystory.ActivityStory
import javax.inject.Inject
import javax.inject.Singleton

/**
 * [StoryRefreshGateway] implementation that delegates to [WorkoutPhotosRepository].
 *
 * Two lookups are exposed:
 * - [fetchByRef] — uses [WorkoutPhotosRepository.fetchActivityStoryByRef].
 * - [fetchListFirstByWorkoutId] — uses [WorkoutPhotosRepository.fetchActivityStoryListByWorkoutId],
 *   for contexts where only the raw workout ID is available (no [EntityRef] is held).
 */
@Singleton
class StoryRefreshGatewayImpl @Inject constructor(
    private val repository: WorkoutPhotosRepository
) : StoryRefreshGateway {

    /**
     * Fetches the story for [ref].
     *
     * @param ref The [EntityRef] pointing to the story to re-fetch.
     * @return The repository's [Result] for the story.
     */
    override suspend fun fetchByRef(ref: EntityRef<ActivityStory>): Result<ActivityStory?> =
        repository.fetchActivityStoryByRef(ref)

    /**
     * Fetches a story from the story list for [workoutId].
     *
     * @param workoutId Workout identifier passed to the repository.
     * @return The repository's [Result] for the story.
     */
    override suspend fun fetchListFirstByWorkoutId(workoutId: String): Result<ActivityStory?> =
        repository.fetchActivityStoryListByWorkoutId(workoutId)
}
