package com.velvadex.android.workout

import com.ua.zenvenix.UaException
import com.ua.zenvenix.activitystory.ActivityStory
import com.velvadex.android.workout.photo.photoAttachmentCount
import kotlinx.coroutines.CoroutineScope

/**
 * Removes every photo of [activityStory] on the server, first photo first, and returns the story
 * as the server last answered it. The first failed removal ends the run with its error; photos
 * removed before it stay removed. A missing story fails at once.
 */
internal class WorkoutDetailsRepositoryRemoveAllPhotosTask(
    private val activityStory: ActivityStory?,
    private val repository: WorkoutDetailsRepository,
) : suspend (CoroutineScope) -> Result<ActivityStory> {

    override suspend fun invoke(scope: CoroutineScope): Result<ActivityStory> {
        var story: ActivityStory = activityStory
            ?: return Result.failure(UaException("No activity story to remove photos from"))
        while (story.photoAttachmentCount() > 0) {
            val result = repository.workoutPhotosRepository.removePhotoAttachment(story, 0)
            story = result.getOrElse { return Result.failure(it) }
                ?: return Result.failure(UaException("The server returned no story after removing a photo"))
        }
        return Result.success(story)
    }
}
