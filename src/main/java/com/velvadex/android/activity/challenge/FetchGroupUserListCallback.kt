/*
 * Bridges a group-user list fetch callback to a suspended coroutine, resuming with the possibly
 * null list when there is no exception.
 */
package com.velvadex.android.activity.challenge

import com.ua.zenvenix.EntityList
import com.ua.zenvenix.FetchCallback
import com.ua.zenvenix.UaException
import com.ua.zenvenix.group.user.GroupUser

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation

internal class FetchGroupUserListCallback(private val repository: ChallengesRepository, private val continuation: CancellableContinuation<EntityList<GroupUser>?>) : FetchCallback<EntityList<GroupUser>?> {
    override fun onFetched(groupUsers: EntityList<GroupUser>?, exception: UaException?) {
        if (exception === null) {
            continuation.resume(groupUsers)
            return
        }

        // The handler is called before the coroutine resumes with the error, so the error is
        // reported even if the caller catches it.
        repository.exceptionHandler.handleException(exception)
        continuation.resumeWithException(exception)
    }
}
