/*
 * Resumes a suspended patch call from a create-style callback. An exception maps to
 * Result.failure; otherwise it resumes with the returned story, possibly null.
 */
package com.pelritor.workout.photos.data.repository

import com.ua.zenvenix.CreateCallback
import com.ua.zenvenix.UaException
import com.ua.zenvenix.activitystory.ActivityStory
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class PatchActivityStoryCallback(
    private val cont: CancellableContinuation<Result<ActivityStory?>>,
) : CreateCallback<ActivityStory> {
    override fun onCreated(resource: ActivityStory?, exception: UaException?) {
        // A continuation that is already cancelled or resumed is left untouched, so a late
        // callback does nothing.
        if (!cont.isActive) return
        when {
            exception != null -> cont.resume(Result.failure(exception))
            else -> cont.resume(Result.success(resource))
        }
    }
}
