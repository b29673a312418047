package com.ua.qualevel.core.feature.command

import android.os.Handler
import android.os.Looper
import com.ua.qualevel.core.BleException
import com.ua.dalnelia.BleDeviceFeature
import com.ua.dalnelia.ble.BleConnection
import java.util.UUID
import java.util.concurrent.Executor

/**
 * Sends commands to an Atlas pod through its command characteristic, one at a time
 * ([CommandActionQueue]), and hands each answer to the command's callback on the callback
 * executor. The features built on commands (date and time, log, configuration, activity, device
 * stats, advertising data) share one instance.
 */
class CommandFeature internal constructor(
    connection: BleConnection,
    private val callbackExecutor: Executor,
    private val parser: CommandParser,
    handler: Handler
) : BleDeviceFeature, CommandActionQueueCallback {

    private val queue = CommandActionQueue(handler, connection, this)

    /**
     * Queues [command] with its [parameters]; [callback] is told the pod's answer.
     */
    @JvmOverloads
    fun sendCommand(command: Int, parameters: ByteArray?, callback: CommandResponseCallback, timeout: Long = DEFAULT_TIMEOUT) {
        queue.sendAction(
            CommandAction.Builder()
                .command(command)
                .payload(parser.createRequest(command, parameters))
                .callback(callback)
                .timeout(timeout)
                .build()
        )
    }

    override fun onSuccess(action: CommandAction, response: CommandResponse) {
        val callback = action.callback ?: return
        callbackExecutor.execute {
            if (response.isSuccess) {
                callback.onResponse(response)
            } else {
                callback.onResponseError(BleException("command ${action.command} failed with status ${response.status}"))
            }
        }
    }

    override fun onError(action: CommandAction, exception: BleException) {
        val callback = action.callback ?: return
        callbackExecutor.execute { callback.onResponseError(exception) }
    }

    fun cleanUp() {
        queue.cleanUp()
    }

    companion object {
        const val DEFAULT_TIMEOUT = 3_000L

        /**
         * @return the command feature, or null when the pod has no command characteristic
         */
        @JvmStatic
        fun create(connection: BleConnection, callbackExecutor: Executor, parser: CommandParser, availableUuids: Set<UUID>?): CommandFeature? =
            if (availableUuids != null && availableUuids.contains(CommandSpec.ATLAS_SIMPLE_COMMAND.uuid)) {
                CommandFeature(connection, callbackExecutor, parser, Handler(Looper.getMainLooper()))
            } else {
                null
            }
    }
}
