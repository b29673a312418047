/*
 * Builds a workout-type story list reference from the workout's id and returns the first story in
 * the fetched list.
 */
package com.velvadex.android.workout

import com.velvadex.android.common.MmfLogger
import com.velvadex.core.logging.tags.LogTags
import com.ua.zenvenix.UaException
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryListRef
import com.ua.zenvenix.activitystory.ActivityStoryType
import com.ua.zenvenix.workout.Workout
import kotlinx.coroutines.CoroutineScope

/** Fetches the activity story for a workout via ua-sdk. Returns null on error or if no story exists. */
internal class WorkoutDetailsRepositoryGetActivityStoryTask(
    private val workout: Workout,
    private val repository: WorkoutDetailsRepository,
) : suspend (CoroutineScope) -> ActivityStory? {

    override suspend fun invoke(scope: CoroutineScope): ActivityStory? {
        // A missing ref or id returns null before any fetch is made.
        val ref = workout.ref ?: return null
        val id = ref.id ?: return null
        val activityStoryListRef = ActivityStoryListRef.getBuilder()
            .setActivityStoryType(ActivityStoryType.WORKOUT)
            .setId(id)
            .build()
        return try {
            val uaSdkStory = repository.activityStoryManager.fetchActivityStoryList(activityStoryListRef)
            // Only index 0 is used; any further stories in the list are ignored, and an empty list
            // yields null.
            if (!uaSdkStory.isEmpty()) uaSdkStory[0] else null
        } catch (e: UaException) {
            // Fetch failures are logged and return the same null as an absent story, so callers
            // cannot tell the two apart.
            MmfLogger.error(WorkoutDetailsRepository::class.java, "Exception fetching activity story", e, LogTags.NETWORK, LogTags.WORKOUT)
            null
        }
    }
}
