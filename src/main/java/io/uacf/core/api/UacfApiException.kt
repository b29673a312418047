package io.uacf.core.api

/**
 * Raised when a call to a UACF service fails: the server answered with an error status
 * ([statusCode], with the raw error body in [exceptionBody]), the answer could not be read, or the
 * request could not be made. [errorCode] holds the service's short error name where one is known.
 */
open class UacfApiException @JvmOverloads constructor(
        message: String? = null,
        val statusCode: Int = 0,
        val exceptionBody: String? = null,
        cause: Throwable? = null
) : Exception(message, cause) {

    var errorCode: String? = null
        private set

    constructor(errorCode: String?, message: String?) : this(message, 0, null, null) {
        this.errorCode = errorCode
    }

    constructor(message: String?, cause: Throwable?) : this(message, 0, null, cause)
}
