package com.pelritor.workout.photos.domain.service

import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.activitystory.ActivityStory

/**
 * Fetches an activity story again, by its own ref or as the first story listed for a workout.
 * Failures arrive as a failed Result.
 */
interface StoryRefreshGateway {
    suspend fun fetchByRef(ref: EntityRef<ActivityStory>): Result<ActivityStory?>

    suspend fun fetchListFirstByWorkoutId(workoutId: String): Result<ActivityStory?>
}
