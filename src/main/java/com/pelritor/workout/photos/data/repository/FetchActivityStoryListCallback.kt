/*
 * Bridges a story-list fetch callback to a suspended coroutine. An exception resumes it with
 * Result.failure; otherwise it resumes with Result.success of the list's first story.
 */
package com.pelritor.workout.photos.data.repository

import com.ua.zenvenix.EntityList
import com.ua.zenvenix.FetchCallback
import com.ua.zenvenix.UaException
import com.ua.zenvenix.activitystory.ActivityStory
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class FetchActivityStoryListCallback(
    private val cont: CancellableContinuation<Result<ActivityStory?>>,
) : FetchCallback<EntityList<ActivityStory>> {
    override fun onFetched(resource: EntityList<ActivityStory>?, exception: UaException?) {
        if (exception != null) {
            cont.resume(Result.failure(exception))
            return
        }
        val stories = resource
        // A null or empty list gives success(null) rather than a failure, while a list of three
        // stories gives the one at index 0.
        cont.resume(Result.success(stories?.takeIf { it.size > 0 }?.get(0)))
    }
}
