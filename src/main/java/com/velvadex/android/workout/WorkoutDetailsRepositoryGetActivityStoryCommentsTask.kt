/*
 * Walks a story's paged comment list, starting from its comments reference and following next-page
 * links, and appends every page to a caller-owned shared list.
 */
package com.velvadex.android.workout

import com.velvadex.android.common.MmfLogger
import com.velvadex.core.logging.tags.LogTags
import com.ua.zenvenix.EntityList
import com.ua.zenvenix.UaException
import com.ua.zenvenix.activitystory.ActivityStory
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches all pages of comments for [activityStory] and appends them to [totalComments].
 * No-op if the story has no comments. Logs and returns on UaException.
 */
internal class WorkoutDetailsRepositoryGetActivityStoryCommentsTask(
    private val activityStory: ActivityStory?,
    private val repository: WorkoutDetailsRepository,
    private val totalComments: AtomicReference<MutableList<ActivityStory>?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (activityStory == null || activityStory.commentCount <= 0) return
        try {
            var comments: EntityList<ActivityStory>? =
                repository.activityStoryManager.fetchActivityStoryList(activityStory.commmentsRef)
            // The shared list must already be non-null: the !! throws otherwise, and that
            // NullPointerException is not caught by the UaException handler.
            comments?.all?.let { totalComments.get()!!.addAll(it) }
            // The loop ends when a fetch returns null or reports no further page; pages fetched
            // before a failure stay in the list.
            while (comments != null && comments.hasNext()) {
                comments = repository.activityStoryManager.fetchActivityStoryList(comments.nextPage)
                comments?.all?.let { totalComments.get()!!.addAll(it) }
            }
        } catch (e: UaException) {
            MmfLogger.error(WorkoutDetailsRepository::class.java, "Error retrieving comments", e, LogTags.NETWORK, LogTags.WORKOUT)
        }
    }
}
