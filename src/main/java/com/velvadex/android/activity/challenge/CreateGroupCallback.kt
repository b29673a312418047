/*
 * Bridges a create-group callback to a suspended coroutine. A null exception resumes it with the
 * group, which may itself be null. Otherwise the error goes to the repository's exception handler
 * and is then thrown to the suspended caller.
 */
package com.velvadex.android.activity.challenge

import com.ua.zenvenix.CreateCallback
import com.ua.zenvenix.UaException
import com.ua.zenvenix.group.Group

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation

internal class CreateGroupCallback(private val repository: ChallengesRepository, private val continuation: CancellableContinuation<Group?>) : CreateCallback<Group?> {
    override fun onCreated(group: Group?, exception: UaException?) {
        if (exception === null) {
            continuation.resume(group)
            return
        }

        repository.exceptionHandler.handleException(exception)
        continuation.resumeWithException(exception)
    }
}
