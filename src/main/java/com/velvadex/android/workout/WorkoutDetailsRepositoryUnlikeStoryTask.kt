package com.velvadex.android.workout

import com.ua.zenvenix.UaException
import com.ua.zenvenix.activitystory.ActivityStory
import com.velvadex.android.common.MmfLogger
import com.velvadex.core.logging.tags.LogTags
import kotlinx.coroutines.CoroutineScope

/**
 * Takes back the signed-in user's like of the story; a failure is logged and the story stays
 * liked. No story, nothing to take back.
 */
internal class WorkoutDetailsRepositoryUnlikeStoryTask(
    private val activityStory: ActivityStory?,
    private val repository: WorkoutDetailsRepository,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activityStory ?: return
        try {
            repository.activityStoryManager.deleteLike(activityStory)
        } catch (e: UaException) {
            MmfLogger.error(WorkoutDetailsRepository::class.java, "Error removing like", e, LogTags.WORKOUT, LogTags.NETWORK)
        }
    }
}
