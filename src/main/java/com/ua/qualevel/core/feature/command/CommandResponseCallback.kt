package com.ua.qualevel.core.feature.command

import com.ua.qualevel.core.BleException

/**
 * Receives the answer to one command: the response when the pod answered with success, otherwise
 * the error (failed write, timeout, refused subscription or a status other than success).
 */
interface CommandResponseCallback {
    fun onResponse(response: CommandResponse)
    fun onResponseError(exception: BleException)
}
