package com.ua.qualevel.core.feature.command

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattDescriptor
import android.os.Handler
import com.velvadex.core.logging.tags.LogTags
import com.ua.qualevel.core.BleException
import com.ua.dalnelia.DeviceLog
import com.ua.dalnelia.TimedEventCallback
import com.ua.dalnelia.TimedEventController
import com.ua.dalnelia.ble.BleConnection
import com.ua.dalnelia.ble.BleConnectionCallback
import com.ua.dalnelia.ble.action.BleNotificationOperation
import com.ua.dalnelia.ble.action.BleWriteOperation
import com.ua.dalnelia.ble.spec.DescriptorSpec
import java.util.Arrays
import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue

/**
 * The command queue will queue up Command Actions to be sent to
 * the device.  Each command will be sent and responded to by the
 * device in the order of which the command is queued.
 *
 */
class CommandActionQueue internal constructor(
    val handler: Handler,
    val connection: BleConnection,
    val callback: CommandActionQueueCallback
) {
    /**
     * Fires when no further packet arrives within the packet timeout; the current action is
     * dropped and reported as an error, and the next queued command is sent.
     */
    internal inner class CommandTimerCallback internal constructor(
        val entry: CommandActionQueueEntry,
        val callback: CommandActionQueueCallback
    ) : TimedEventCallback {
        override fun timerEventTriggered() {
            entry.timer.stopTimer()
            entry.transferBuffer.reset()

            val action = removeCurrentAction()
            callback.onError(
                action, BleException(
                    "Data transfer timed out for command: "
                            + action.command
                )
            )
        }
    }

    /**
     * Each queued action owns its own buffer and timer, created when it is enqueued.
     */
    internal class CommandActionQueueEntry internal constructor(
        val commandAction: CommandAction,
        var transferBuffer: CommandTransferBuffer,
        var timer: TimedEventController
    )

    /**
     * The head of this queue is the action in flight; it stays in the queue until
     * removeCurrentAction takes it out.
     */
    internal val commandQueue: LinkedBlockingQueue<CommandActionQueueEntry> = LinkedBlockingQueue()
    internal var currentEntry: CommandActionQueueEntry? = null
    internal val commandParser: CommandParser = CommandParser()

    internal val commandNotificationCallback = object: BleConnectionCallback() {
        override fun onChanged(uuid: UUID, data: ByteArray?) {
            if (data == null) {
                DeviceLog.error(
                    listOf(
                        LogTags.BLUETOOTH, LogTags.SYNC, LogTags.ATLAS), TAG, "Cannot Process null onChanged data packet for uuid $uuid")
            } else {
                when (uuid) {
                    // Notifications for other characteristics are ignored.
                    CommandSpec.ATLAS_SIMPLE_COMMAND.uuid -> { processCommandNotificationEvent(data) }
                }
            }
        }

        override fun onWrite(uuid: UUID, data: ByteArray?, status: Int) {
            if (data == null) {
                DeviceLog.error(
                    listOf(LogTags.BLUETOOTH, LogTags.SYNC, LogTags.ATLAS), TAG,
                    "Cannot Process null onWrite data packet for uuid $uuid status $status"
                )
            } else {
                when (uuid) {
                    CommandSpec.ATLAS_SIMPLE_COMMAND.uuid -> { processCommandWriteEvent(data, status) }
                    // Descriptor writes report the result of enabling or disabling command
                    // notifications.
                    DescriptorSpec.CLIENT_CONFIG_CHAR.uuid -> { processNotificationEvent(data, status)}
                }
            }
        }

    }

    // The result of writing the notification descriptor reaches onWrite under the command
    // characteristic's UUID, so the subscription has its own callback to tell it from a command.
    internal val commandSubscriptionCallback = object: BleConnectionCallback() {
        override fun onChanged(uuid: UUID, data: ByteArray?) = commandNotificationCallback.onChanged(uuid, data)

        override fun onWrite(uuid: UUID, data: ByteArray?, status: Int) {
            if (data == null) {
                DeviceLog.error(
                    listOf(LogTags.BLUETOOTH, LogTags.SYNC, LogTags.ATLAS), TAG,
                    "Cannot Process null descriptor write for uuid $uuid status $status"
                )
            } else {
                processNotificationEvent(data, status)
            }
        }
    }

    /**
     * Create a queue entry when a new action is added to the command queue
     */
    private fun createEntry(action: CommandAction): CommandActionQueueEntry {
        // Responses shorter than two bytes (command and status) are rejected by the buffer.
        val transferBuffer = CommandTransferBuffer(MINIMUM_RESPONSE_SIZE)
        val timer = TimedEventController(handler)
        return CommandActionQueueEntry(action, transferBuffer, timer)
    }

    /**
     * Sends the BLE command.
     */
    private fun sendBleCommand(action: CommandAction) {
        val bleAction = BleWriteOperation.createAction(CommandSpec.ATLAS_SIMPLE_COMMAND.uuid,
            action.payload, action.timeout, commandNotificationCallback)
        connection.sendBleAction(bleAction)
    }

    /**
     * Enables or disables the notifications for the command characteristic.
     */
    private fun setCommandNotifications(shouldEnable: Boolean) {
        DeviceLog.info(
            listOf(LogTags.BLUETOOTH, LogTags.SYNC, LogTags.ATLAS), TAG,
            (if (shouldEnable) "Enabling" else "Disabling") + " Notifications for Command Service"
        )
        // Notifications must be on before a command is written, since responses arrive as
        // notifications; the command itself is sent once the enable write succeeds.
        val bleEnableAction = BleNotificationOperation.createAction(CommandSpec.ATLAS_SIMPLE_COMMAND.uuid,
            shouldEnable, 3_000L, commandSubscriptionCallback)
        connection.sendBleAction(bleEnableAction)
    }

    /**
     * Processes a data packet without parsing it.  Parsing occurs after the entire
     * command packet is received.
     */
    internal fun bufferData(data: ByteArray) {
        val entry = currentEntry
        if (entry != null) {
            // Each packet restarts the per-packet timeout rather than one timeout for the whole
            // response.
            entry.timer.stopTimer()
            if (entry.transferBuffer.addPacket(data)) {
                val action = removeCurrentAction()
                // Read the response before reset, which clears the buffered fields.
                callback.onSuccess(action, entry.transferBuffer.commandResponse)
                entry.transferBuffer.reset()
            } else {
                entry.timer.startTimer(
                    PACKET_RESPONSE_TIMEOUT.toLong(),
                    CommandTimerCallback(entry, callback)
                )
            }
        }
    }

    /**
     * Removes all actions from the queue.
     */
    fun cleanUp() {
        // Clears the queue, stops the current action's timer and forgets the current action; no
        // callbacks are told.
        currentEntry?.timer?.stopTimer()
        commandQueue.clear()
        currentEntry = null
    }

    /**
     * Fails all the commands in the queue.  A descriptor failed to be written
     * thus making the connection unable to recieve response data from the device.
     */
    internal fun failAll(reason: String) {
        // Only per-action callbacks are notified here, not the queue callback.
        for (entry in commandQueue) {
            val callback = entry.commandAction.callback
            if(callback != null) {
                callback.onResponseError(BleException(reason))
            }
        }
        commandQueue.clear()
        currentEntry = null
    }

    /**
     * Fails a single entry in the queue.  This is only called
     * when the initial write command to the characteristic failed.
     * This does not fail items further down the queue.
     */
    internal fun failEntry(status: Int) {
        // Removing the current action also sends the next queued one, so later items keep going.
        if (currentEntry != null) {
            val action = removeCurrentAction()
            callback.onError(action, BleException("write failed with status: $status"))
            DeviceLog.error(listOf(LogTags.BLUETOOTH), TAG, "write failed with status: %s", status)
        } else {
            DeviceLog.error(
                listOf(LogTags.BLUETOOTH),
                TAG,
                "Characteristic write failed with status $status action is unknown"
            )
        }
    }

    /**
     * Processes a command entry where the byte[] data value from
     * onChanged matches the current command.
     */
    internal fun processCommandNotificationEvent(data: ByteArray) {
        if (currentEntry != null) {
            val command = commandParser.parseCommand(data)
            // Packets for any other command are logged and dropped, so a stray response cannot
            // complete the current action.
            if (command == currentEntry!!.commandAction.command) {
                bufferData(data)
            } else {
                DeviceLog.error(
                    listOf(LogTags.BLUETOOTH, LogTags.SYNC, LogTags.ATLAS), TAG, "Received Entry for command " +
                            "($command) that does not equal current command ${currentEntry!!.commandAction.command}"
                )
            }
        } else {
            DeviceLog.error(
                listOf(LogTags.BLUETOOTH, LogTags.SYNC, LogTags.ATLAS), TAG, "Received on changed command when no action is active")
        }
    }

    /**
     * Processes the notification value for the command write characteristic.
     * If the first byte in the byte[] is equal to the current action command then
     * the command value being written is fine, if the operation is successful.
     */
    internal fun processCommandWriteEvent(data: ByteArray, status: Int) {
        if (currentEntry != null) {
            val command = commandParser.parseCommand(data)
            if (command == currentEntry!!.commandAction.command) {
                // A successful write needs no action; completion waits for the notification
                // response.
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    failEntry(status)
                }
            } else {
                DeviceLog.error(
                    listOf(LogTags.BLUETOOTH, LogTags.SYNC, LogTags.ATLAS), TAG, "Received Entry for command " +
                            "($command) that does not equal current command ${currentEntry!!.commandAction.command}"
                )
            }
        } else {
            DeviceLog.error(
                listOf(LogTags.BLUETOOTH, LogTags.SYNC, LogTags.ATLAS), TAG, "Received write response when no action is active")
        }
    }

    internal fun processNotificationEvent(data: ByteArray, status: Int) {
        // The descriptor value tells whether this was the enable or the disable write.
        if (Arrays.equals(data, NOTIFICATION_ENABLED)) {
            if (status != 0 /* BluetoothGatt.GATT_SUCCESS */) {
                DeviceLog.error(
                    listOf(LogTags.BLUETOOTH, LogTags.SYNC, LogTags.ATLAS), TAG,
                    "Enabling Command Queue Notifications failed, failing command queue"
                )
                // A queue without notifications can never receive responses, so every waiting
                // action is failed.
                failAll("Failed to Enable Command Queue notifications, cannot proceed")
            } else {
                DeviceLog.info(
                    listOf(LogTags.BLUETOOTH, LogTags.SYNC, LogTags.ATLAS), TAG,
                    "Command Queue Notifications Enabled"
                )
                // First command goes out only after notifications are confirmed enabled.
                currentEntry?.commandAction?.let { sendBleCommand(it) }
            }

        } else {
            if (status != 0 /* BluetoothGatt.GATT_SUCCESS */) {
                DeviceLog.error(
                    listOf(LogTags.BLUETOOTH, LogTags.SYNC, LogTags.ATLAS), TAG,
                    "Disabling Command Queue Notifications failed"
                )
            } else {
                DeviceLog.info(
                    listOf(LogTags.BLUETOOTH, LogTags.SYNC, LogTags.ATLAS), TAG,
                    "Command Queue Notifications Disabled"
                )
            }
        }
    }

    /**
     * Removes the active action from the queue and sends the next queued
     * command, if there is one.
     *
     * @return the current command action that was removed from the queue
     */
    @Synchronized
    internal fun removeCurrentAction(): CommandAction {
        // Throws if the queue is empty; callers guard this with currentEntry.
        val entry = commandQueue.remove()
        if (commandQueue.isEmpty()) {
            // Notifications are turned off when the queue drains and turned back on by the next
            // sendAction.
            setCommandNotifications(false)
            currentEntry = null
        } else {
            currentEntry = commandQueue.peek()
            sendBleCommand(commandQueue.peek()!!.commandAction)
        }

        return entry.commandAction
    }

    /**
     * Adds a new command action to the list.
     */
    @Synchronized
    fun sendAction(action: CommandAction) {
        val entry = createEntry(action)
        // if the linked list was empty and we added a new value send the command, else do nothing command is already in progress
        val trigger = commandQueue.isEmpty()
        val result = commandQueue.add(entry)

        if (trigger && result) {
            currentEntry = entry
            setCommandNotifications(true)
        }
    }

    companion object {
        private val TAG = CommandActionQueue::class.java.name
        private const val MINIMUM_RESPONSE_SIZE = 2
        private const val PACKET_RESPONSE_TIMEOUT = 2_000
        /**
         * Falls back to the standard enable value {1, 0} if the platform constant is null.
         */
        private val NOTIFICATION_ENABLED: ByteArray = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE ?: byteArrayOf(1, 0)
    }
}
