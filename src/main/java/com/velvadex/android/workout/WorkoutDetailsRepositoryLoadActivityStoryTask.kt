/*
 * Writes the workout's activity story, then its comments if a story exists, into the shared params
 * object; the scope argument is unused.
 */
package com.velvadex.android.workout

import com.velvadex.android.workout.adapter.module.WorkoutDetailsModuleParams
import kotlinx.coroutines.CoroutineScope

class WorkoutDetailsRepositoryLoadActivityStoryTask(
    private val params: WorkoutDetailsModuleParams,
    private val repository: WorkoutDetailsRepository
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        params.activityStory = repository.getActivityStory(params.workout, params.bundle)
        // Comments are only fetched when a story was found
        return params.activityStory?.let {
            params.comments = repository.getActivityStoryComments(it)
        }
    }
}
