/*
 * Bridges a single-story fetch callback to a suspended coroutine. An exception resumes it with
 * Result.failure; otherwise it resumes with Result.success of the fetched story, which may be
 * null.
 */
package com.pelritor.workout.photos.data.repository

import com.ua.zenvenix.FetchCallback
import com.ua.zenvenix.UaException
import com.ua.zenvenix.activitystory.ActivityStory
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class FetchActivityStoryByRefCallback(
    private val cont: CancellableContinuation<Result<ActivityStory?>>,
) : FetchCallback<ActivityStory> {
    override fun onFetched(resource: ActivityStory?, exception: UaException?) {
        if (exception != null) {
            cont.resume(Result.failure(exception))
            return
        }
        cont.resume(Result.success(resource))
    }
}
