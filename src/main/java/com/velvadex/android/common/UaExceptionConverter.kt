package com.velvadex.android.common

import com.ua.zenvenix.UaException
import io.uacf.core.api.UacfApiException
import java.io.IOException

/**
 * Turns an identity SDK error into the UA SDK's exception, keeping it as the cause: 401 and 403
 * become NOT_AUTHENTICATED, 404 NOT_FOUND, a network failure NETWORK, anything else UNKNOWN.
 */
object UaExceptionConverter {

    @JvmStatic
    fun convert(e: UacfApiException): UaException {
        val code = when {
            e.statusCode == 401 || e.statusCode == 403 -> UaException.Code.NOT_AUTHENTICATED
            e.statusCode == 404 -> UaException.Code.NOT_FOUND
            e.cause is IOException -> UaException.Code.NETWORK
            else -> UaException.Code.UNKNOWN
        }
        return UaException(code, e.message, e)
    }
}
