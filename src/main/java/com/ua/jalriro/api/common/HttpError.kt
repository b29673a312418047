/*
 * Models a failed HTTP call as a server reply with its status code and errors, or as a local
 * exception; both keep the original cause.
 */
package com.ua.jalriro.api.common

sealed class HttpError(e: Throwable) : Throwable(e) {
    class ServerErrors(val httpCode: Int, val errors: List<ServerError>, e: Throwable) : HttpError(e)

    class LocalError(val exception: Exception) : HttpError(exception)

    override val message : String?
        get() {
            /**
             * For code 400 with error messages a and b, this gives "Server Error: 400 Message(s):
             * a, b".
             */
            return when (this) {
                is LocalError -> "Local Error: ${this.exception.message}"
                is ServerErrors -> "Server Error: $httpCode Message(s): " + this.errors.joinToString(", ") { describeError(it) }
            }
        }

    private fun describeError(e: ServerError): CharSequence {
        return e.message
    }
}
