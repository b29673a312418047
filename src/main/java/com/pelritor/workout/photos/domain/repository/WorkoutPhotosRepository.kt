package com.pelritor.workout.photos.domain.repository

import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.activitystory.ActivityStory

/**
 * Repository interface for activity story operations.
 */
interface WorkoutPhotosRepository {
    suspend fun fetchActivityStoryByRef(ref: EntityRef<ActivityStory>): Result<ActivityStory?>

    suspend fun fetchActivityStoryListByWorkoutId(workoutId: String): Result<ActivityStory?>

    /**
     * Failures arrive inside Result rather than being thrown.
     */
    suspend fun commitPhotoAttachments(story: ActivityStory, photoUrlOrderFromUi: List<String>): Result<ActivityStory?>

    /**
     * index is a position in the story's attachments, not an attachment id.
     */
    suspend fun removePhotoAttachment(story: ActivityStory, index: Int): Result<ActivityStory?>

    suspend fun reorderPhotoAttachments(story: ActivityStory, photoUrlOrderFromUi: List<String>): Result<ActivityStory?>
}
