package com.ua.qualevel.core.feature.command

/**
 * The answer of the pod to a command: the command id, its status (0 = success) and the payload
 * it returned, if any.
 */
class CommandResponse(val command: Int, val status: Int, val payload: ByteArray?) {

    val isSuccess: Boolean
        get() = status == STATUS_SUCCESS

    companion object {
        const val STATUS_SUCCESS = 0
    }
}
