/*
 * Bridges an invite patch result, delivered through onCreated, to a suspended coroutine.
 */
package com.velvadex.android.activity.challenge

import com.ua.zenvenix.CreateCallback
import com.ua.zenvenix.EntityList
import com.ua.zenvenix.UaException
import com.ua.zenvenix.group.invite.GroupInvite

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation

internal class PatchGroupInviteCallback(private val repository: ChallengesRepository, private val continuation: CancellableContinuation<EntityList<GroupInvite>?>) : CreateCallback<EntityList<GroupInvite>?> {
    override fun onCreated(invites: EntityList<GroupInvite>?, exception: UaException?) {
        // Only a null exception counts as success, and the invite list may still be null then.
        if (exception === null) {
            continuation.resume(invites)
            return
        }

        // The error goes to the repository's exception handler first, then resumes the coroutine
        // as a thrown exception.
        repository.exceptionHandler.handleException(exception)
        continuation.resumeWithException(exception)
    }
}
