package com.velvadex.android.activity.login.viewmodel

import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.UnknownHostException

import unnamed.HttpStatusException
import unnamed.LimitableSequence
import unnamed.LimitedSequence
import unnamed.ServiceException

/**
 * Maps the exception of a failed login attempt to a result bucket name.
 */
object LoginAttemptResult {

    /**
     * Whether the failure, or an exception in its cause chain, is a connectivity error.
     */
    private fun neverReachedServer(throwable: Throwable): Boolean {
        // A NOT_CONNECTED service error counts as a connectivity failure even when no network
        // exception appears in its cause chain.
        if (throwable is ServiceException && throwable.errorCode() == ServiceException.ErrorCode.NOT_CONNECTED) return true
        val causes = generateSequence(throwable) { it.cause }
        // The cause chain is walked through a limited sequence, so a cyclic or very deep chain
        // cannot loop forever.
        val limited = if (causes is LimitableSequence<*>) causes.take() else LimitedSequence(causes)
        return limited.any {
            it is UnknownHostException ||
                it is ConnectException ||
                it is NoRouteToHostException
        }
    }

    fun forFailure(ex: Throwable): String = when {
        // Order matters: connectivity is checked first, so an HTTP or auth exception wrapping a
        // network cause is still reported as "network_error".
        neverReachedServer(ex) -> "network_error"
        ex is HttpStatusException && ex.statusCode() == 406 -> "error_406"
        ex is ServiceException && ex.errorCode() == ServiceException.ErrorCode.NOT_AUTHENTICATED -> "incorrect_email_or_pw"
        else -> "other"
    }
}
