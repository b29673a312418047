/*
 * Bridges a create-group-user callback to a suspended coroutine. With no exception it resumes with
 * the possibly null group user. Otherwise the repository's exception handler sees the error first,
 * then the coroutine resumes with it thrown.
 */
package com.velvadex.android.activity.challenge

import com.ua.zenvenix.CreateCallback
import com.ua.zenvenix.UaException
import com.ua.zenvenix.group.user.GroupUser

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation

internal class CreateGroupUserCallback(private val repository: ChallengesRepository, private val continuation: CancellableContinuation<GroupUser?>) : CreateCallback<GroupUser?> {
    override fun onCreated(groupUser: GroupUser?, exception: UaException?) {
        if (exception === null) {
            continuation.resume(groupUser)
            return
        }

        repository.exceptionHandler.handleException(exception)
        continuation.resumeWithException(exception)
    }
}
