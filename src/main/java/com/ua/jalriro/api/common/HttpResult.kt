package com.ua.jalriro.api.common

import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException

/**
 * Success may carry pagination; Failure wraps an HttpError and is typed Nothing so it fits any
 * HttpResult.
 */
sealed class HttpResult<out T> {
    /**
     * Pagination is null when the call has no paging data.
     */
    class Success<T>(val data: T, val pagination: Pagination?) : HttpResult<T>()

    class Failure(val error: HttpError) : HttpResult<Nothing>() {

        /**
         * Every status check below compares against errorCode, which is null for local errors, so
         * they all return false for those.
         */
        val userIsUnauthorized: Boolean
            get() = errorCode == HttpURLConnection.HTTP_UNAUTHORIZED

        val actionWasForbidden: Boolean
            get() = errorCode == HttpURLConnection.HTTP_FORBIDDEN

        val wasBadRequest
            get(): Boolean = errorCode == HttpURLConnection.HTTP_BAD_REQUEST

        val resourceWasNotFound
            get(): Boolean = errorCode == HttpURLConnection.HTTP_NOT_FOUND

        val isInternalServerError
            get() = errorCode == HttpURLConnection.HTTP_INTERNAL_ERROR

        val wasBadNetworkConnection: Boolean
            get() {
                // Only local errors count as network trouble, so a server failure is never
                // reported as a bad connection.
                val serverErrorException = (error as? HttpError.LocalError)?.exception
                // SocketTimeoutException is an IOException, so the second check alone would match
                // both.
                return serverErrorException is SocketTimeoutException
                        || serverErrorException is IOException
            }

        val isConflict: Boolean
            get() = errorCode == HttpURLConnection.HTTP_CONFLICT

        /**
         * The errors provided with the failed response.
         */
        val serverErrors: List<ServerError>
            get() = (error as? HttpError.ServerErrors)?.errors.orEmpty()

        /**
         * Returns `true` if the raw HTTP failure code is [400, 500), `false` otherwise.
         */
        val isClientError: Boolean
            get() = errorCode != null && errorCode in 400..499

        /**
         * Returns `true` if the raw HTTP failure code is [500, 600), `false` otherwise.
         */
        val isServerError: Boolean
            get() = errorCode != null && errorCode in 500..599

        /**
         * Returns the HTTP error code supplied with the error. If this failed for a
         * non-HTTP related reason i.e. a network failure, this returns null.
         */
        val errorCode: Int?
            get() = (error as? HttpError.ServerErrors)?.httpCode
    }
}
