package com.ua.qualevel.core.feature.command

import com.ua.qualevel.core.BleException

/**
 * Told by [CommandActionQueue] how each queued command ended.
 */
interface CommandActionQueueCallback {
    fun onSuccess(action: CommandAction, response: CommandResponse)
    fun onError(action: CommandAction, exception: BleException)
}
