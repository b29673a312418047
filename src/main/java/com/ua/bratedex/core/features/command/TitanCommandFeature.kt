package com.ua.bratedex.core.features.command

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile

import androidx.annotation.VisibleForTesting

import com.ua.dalnelia.BleDeviceFeature
import com.ua.dalnelia.DeviceConnectionCallback
import com.ua.dalnelia.DeviceLog
import com.ua.dalnelia.ble.BleConnection
import com.ua.dalnelia.ble.BleConnectionCallback
import com.ua.dalnelia.ble.action.BleNotificationOperation
import com.ua.dalnelia.ble.action.BleWriteOperation
import com.ua.dalnelia.ble.spec.DescriptorSpec
import com.velvadex.core.logging.tags.LogTags.BLUETOOTH
import com.velvadex.core.logging.tags.LogTags.TITAN
import com.ua.bratedex.core.TitanConnection
import com.ua.bratedex.core.features.command.TitanPacketUtil.Companion.createNackPacket
import com.ua.bratedex.core.features.command.TitanPacketUtil.Companion.createRequestPacket
import com.ua.bratedex.core.features.command.TitanPacketUtil.Companion.extractIdFromPacket
import com.ua.bratedex.core.features.command.TitanPacketUtil.Companion.getCommandFromRequest
import com.ua.bratedex.core.features.command.dtm.DtmCounters
import com.ua.bratedex.core.features.command.dtm.DtmPhy
import com.ua.bratedex.core.features.command.dtm.DtmType
import com.ua.bratedex.core.features.command.transactions.TransactionFlow
import com.ua.bratedex.core.features.command.transactions.TransactionManager
import com.ua.bratedex.core.features.command.transactions.initiator.BulkReadTransaction
import com.ua.bratedex.core.features.command.transactions.initiator.BulkWriteTransaction
import com.ua.bratedex.core.features.command.transactions.initiator.ReadByteTransaction
import com.ua.bratedex.core.features.command.transactions.initiator.ReadDtmCountersTransaction
import com.ua.bratedex.core.features.command.transactions.initiator.ReadIntTransaction
import com.ua.bratedex.core.features.command.transactions.initiator.ReadLongTransaction
import com.ua.bratedex.core.features.command.transactions.initiator.ReadShortTransaction
import com.ua.bratedex.core.features.command.transactions.initiator.SimpleTransaction
import com.ua.bratedex.core.features.command.transactions.initiator.TransactionCallback
import com.ua.bratedex.core.features.command.transactions.responder.ResponderCallback
import com.ua.bratedex.core.features.command.transactions.responder.ResponderFlow
import com.ua.bratedex.core.spec.TitanCharacteristicSpec.TITAN_COMMAND_CHARACTERISTIC

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID
import java.util.concurrent.Executor

/**
 * <H1>Titan Command Interface</H1>
 *
 *
 * This class provides methods that are exposed to the user
 * in order to execute Titan Commands.
 */
class TitanCommandFeature(
    private val connection: BleConnection,
    private val callbackExecutor: Executor,
) : BleDeviceFeature {

    /* Transaction Management */
    @VisibleForTesting
    internal var transactionManager = TransactionManager(ID_RANGE_MIN, ID_RANGE_MAX)

    @VisibleForTesting
    internal var mtuSizeRead = false

    @VisibleForTesting
    internal var notificationsInitialized = false

    @VisibleForTesting
    internal var mtuSize: Int = DEFAULT_MTU_SIZE

    /**
     * Ble connection callback used to handle Titan Command Notifications
     */
    @VisibleForTesting
    internal val notificationCallback: BleConnectionCallback = object : BleConnectionCallback {
        override fun onChanged(characteristicId: UUID?, value: ByteArray?) {
            // Notification Received, Real business begin's here
            if (value == null || characteristicId != TITAN_COMMAND_CHARACTERISTIC.uuid || value.isEmpty()) {
                return
            }
            // Check if this packet is a request command
            if (value[0] == (-2).toByte()) {
                // A first byte of 0xFE (-2) marks a request that the device starts. Any other
                // first byte is a reply to a transaction this side opened.
                processRequest(value)
            } else {
                // Get the transaction Id from the packet and retrieve the ReadTransaction from the manager
                val transactionId = extractIdFromPacket(value)
                // Packets with no readable id are dropped without a reply, because there is no
                // transaction to route them to.
                if (transactionId == null) {
                    return
                }
                val tId = transactionId
                    .toInt()
                // A reply whose id has no live transaction, for example one arriving after a
                // disconnect cleared the manager, is ignored.
                val transaction = transactionManager.getTransaction(tId)
                if (transaction != null) {
                    process(tId, transaction, value)
                }
            }
        }

        override fun onConnectionStateChange(oldState: Int, newState: Int) {
            // Only the disconnect state is handled here. Other state changes leave the
            // transactions and the notification flag as they are.
            if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // Alert all in progress transaction that we have disconnected
                for (transaction in transactionManager.allTransactions) {
                    // Every transaction is told about the disconnect before the manager is
                    // cleared, so no caller is left waiting on a reply that can never come.
                    transaction.onDisconnect()
                }
                // Clear the manager of all transactions
                transactionManager.clear()

                // Notifications must be enabled again after a reconnect, so the next sendCommand
                // sends the enable action once more.
                notificationsInitialized = false
                mtuSizeRead = false
            }
        }

        override fun onWrite(characteristicId: UUID?, value: ByteArray?, status: Int) {
            value ?: return
            // Only writes to the client configuration descriptor change the notification flag.
            // Writes of command packets pass through here without effect.
            if (characteristicId != DescriptorSpec.CLIENT_CONFIG_CHAR.uuid) {
                return
            }
            // The payload is compared by content, because the descriptor value arrives as a fresh
            // array and array equality would compare references.
            if (value.contentEquals(NOTIFICATION_ENABLED)) {
                notificationsInitialized = true
            } else if (value.contentEquals(NOTIFICATION_DISABLED)) {
                notificationsInitialized = false
            }
        }
    }

    /**
     * Callback Used by responder Packets, allows titan command feature to pull in responder results.
     */
    private val responseCallback: ResponderCallback = object : ResponderCallback {
        override fun onSendResponse(payload: ByteArray, actionCallback: DeviceConnectionCallback) {
            // By default a responder packet is written with a response requested, which is
            // WRITE_TYPE_DEFAULT.
            onSendResponse(payload, true, actionCallback)
        }

        override fun onSendResponse(
            payload: ByteArray,
            responseRequested: Boolean,
            actionCallback: DeviceConnectionCallback,
        ) {
            val characteristic: BluetoothGattCharacteristic? =
                (connection as TitanConnection).getCharacteristic(TITAN_COMMAND_CHARACTERISTIC.uuid)
            val writeType: Int =
                if (responseRequested) BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                else BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE

            // The write type is set on the shared characteristic object and stays in place for
            // later writes until it is set again. If the characteristic is not found, the write
            // type is left as it is and the packet is still sent.
            characteristic?.writeType = writeType
            sendCommand(payload, actionCallback)
        }

        override fun onResponderFinished(transactionId: Int) {
            // A finished responder hands its id back, so the device can reuse it for a new
            // request.
            transactionManager.releaseId(transactionId)
        }
    }

    /**
     * Associates a Titan Command with a request Transactions, to be run locally
     *
     * @param command          The Titan Command to be executed
     * @param responseCallback The ResponseCallback used by the transaction in order to send respond packets
     * @return a Transaction if supported, null if not
     */
    private fun getRequestTransaction(
        command: TitanCommand,
        responseCallback: ResponderCallback,
    ): ResponderFlow? {
        // These three commands are the only ones the device may request from this side. Every
        // other command gets a NACK with status 1 in processRequest.
        return when (command) {
            TitanCommand.READ_MTU_SIZE -> ResponderFlow(responseCallback)
            TitanCommand.READ_TIMESTAMP -> ResponderFlow(responseCallback)
            TitanCommand.WRITE_TIMESTAMP -> ResponderFlow(responseCallback)
            else -> null
        }
    }

    /**
     * Send an error due to transaction Capacity full
     *
     * @param transactionCallback to call `onFailure`
     */
    private fun sendCapacityFailure(transactionCallback: TransactionCallback<*>, errorMsg: String) {
        // The failure is reported with status ERROR_TRANSACTION_CAP_FULL (-1), which is separate
        // from any GATT status.
        sendError(transactionCallback, ERROR_TRANSACTION_CAP_FULL, errorMsg)
    }

    /**
     * Sends a Command packet to the Titan device
     *
     * @param data            The data to be written
     * @param actionCallback: Callback provided by connection layer.
     */
    private fun sendCommand(data: ByteArray, actionCallback: DeviceConnectionCallback) {

        // Notifications are enabled lazily before the first write, so that the reply to this
        // command can be received. The enable action is queued ahead of the write on the same
        // connection.
        if (!notificationsInitialized) {
            setNotifications(true) // Ensure that notifications have been enabled
        }
        val writeAction: BleWriteOperation = BleWriteOperation.createAction(
            TITAN_COMMAND_CHARACTERISTIC.uuid, data,
            actionCallback,
        )
        connection.sendBleAction(writeAction)
    }

    private fun sendError(transactionCallback: TransactionCallback<*>, status: Int, errorMsg: String) {
        DeviceLog.error(listOf(TITAN, BLUETOOTH), TAG, errorMsg)
        // The failure is logged on the calling thread, and the user callback always runs on
        // callbackExecutor.
        callbackExecutor.execute { transactionCallback.onFailure(status, errorMsg) }
    }

    /**
     * Sends a BLE action to enable or disable BLE notifications on the Command_Tx Characteristic.
     *
     * @param start: When true this class will receive Command_Tx notifications else it will not.
     */
    private fun setNotifications(start: Boolean) {
        // Send Action to enable notifications from Characteristic
        val notifyAction: BleNotificationOperation = BleNotificationOperation.createAction(
            TITAN_COMMAND_CHARACTERISTIC.uuid,
            start, notificationCallback,
        )

        connection.sendBleAction(notifyAction)
    }

    /**
     * Attempts to apply the FOTA (Firmware Over-The-Air) upgrade on the device.
     *
     * @param transactionCallback: Callback to provide status updates related to this Transaction.
     */
    fun applyFota(transactionCallback: TransactionCallback<Unit>) {
        val command: TitanCommand = TitanCommand.APPLY_FOTA
        val transaction = SimpleTransaction("Apply Fota", transactionCallback, callbackExecutor)
        // The id is reserved before the packet is built. If the write then fails, the id is
        // released and onFailure is raised.
        val id = transactionManager.getId(transaction)
        if (id == null) {    // Check if Transaction Id is available
            sendCapacityFailure(transactionCallback, "Could Not apply Fota. Transaction List Full")
            return
        }

        // Create The Titan Command Packet
        val packet: ByteArray = createRequestPacket(command, id.toByte(), null)

        sendCommand(packet, object : BleConnectionCallback {
            override fun onWrite(characteristicId: UUID?, value: ByteArray?, status: Int) {
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    transactionManager.releaseId(id)
                    sendError(
                        transactionCallback, status,
                        "Error sending command ${TitanCommand.APPLY_FOTA.name}",
                    )
                }
            }
        })
    }

    /**
     * Downloads the logs from a device, this will download all logs and pass the logs as a single array of bytes.
     * Logs must be parsed after they have been downloaded. Check the appropriate log documentation to learn more
     * about the log styles and formatting supported by a TitanCloud Enabled device.
     *
     * @param transactionCallback: The callback used to convey progress of the download and provide access to the log data.
     */
    fun downloadLogs(transactionCallback: TransactionCallback<ByteArray>) {
        val command: TitanCommand = TitanCommand.DOWNLOAD_LOGS
        val transaction = BulkReadTransaction(command.name, transactionCallback, callbackExecutor)
        val id = transactionManager.getId(transaction)
        if (id == null) {    // Check if Transaction Id is available
            sendCapacityFailure(transactionCallback, "Could Not DownloadLogs. Transaction Capacity full")
            return
        }

        // Create The Titan Command Packet
        val packet: ByteArray = createRequestPacket(command, id.toByte(), null)

        sendCommand(packet, object : BleConnectionCallback {
            override fun onWrite(characteristicId: UUID?, value: ByteArray?, status: Int) {
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    transactionManager.releaseId(id)
                    sendError(transactionCallback, status, "Error sending command ${TitanCommand.DOWNLOAD_LOGS.name}")
                }
            }
        })
    }

    /**
     * Attempts to erase flash memory of device
     *
     * @param address:             The start address of the flash region.
     * @param size:                The size of the data
     * @param transactionCallback: the callback used to return a success or failure value.
     */
    fun eraseFlash(address: Int, size: Int, transactionCallback: TransactionCallback<Unit>) {
        val command: TitanCommand = TitanCommand.ERASE_FLASH
        val transaction = SimpleTransaction(command.name, transactionCallback, callbackExecutor)
        val id = transactionManager.getId(transaction)
        if (id == null) {  // Check if Transaction Id is available
            sendCapacityFailure(transactionCallback, "Could Not Erase Flash. Transaction List Full")
            return
        }

        // The payload is the address followed by the size, each a 4-byte little-endian int. Its
        // length is command.requestBytes, so that value must cover both ints or putInt will
        // overflow the buffer.
        val data = ByteBuffer.allocate(command.requestBytes)
            .order(ByteOrder.LITTLE_ENDIAN)
            .putInt(address)
            .putInt(size)

        // Create The Titan Command Packet
        val packet: ByteArray = createRequestPacket(command, id.toByte(), data.array())

        // Write packet to Command Characteristic
        sendCommand(packet, object : BleConnectionCallback {
            override fun onWrite(characteristicId: UUID?, value: ByteArray?, status: Int) {
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    transactionManager.releaseId(id)
                    sendError(
                        transactionCallback, status,
                        "Error sending command ${TitanCommand.ERASE_FLASH.name}",
                    )
                }
            }
        })
    }

    /**
     * Prepares the device for a FOTA upgrade
     *
     * @param transactionCallback: The callback used to convey success/failure of the task
     */
    fun prepareFota(transactionCallback: TransactionCallback<Unit>) {
        val command: TitanCommand = TitanCommand.PREPARE_FOTA
        val transaction = SimpleTransaction(command.name, transactionCallback, callbackExecutor)
        val id = transactionManager.getId(transaction)
        if (id == null) {    // Check if Transaction Id is available
            sendCapacityFailure(transactionCallback, "Could Not Prepare Fota. Transaction List Full")
            return
        }

        // Create The Titan Command Packet
        val packet: ByteArray = createRequestPacket(command, id.toByte(), null)

        sendCommand(packet, object : BleConnectionCallback {
            override fun onWrite(characteristicId: UUID?, value: ByteArray?, status: Int) {
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    transactionManager.releaseId(id)
                    sendError(
                        transactionCallback, status,
                        "Error sending command ${TitanCommand.PREPARE_FOTA.name}",
                    )
                }
            }
        })
    }

    /**
     * The mtuSize must be set before data can be sent/received.
     * Reads the device mtu size, if this value is set the command packet size is upated.
     *
     * @param transactionCallback: Callback that returns the MTU Size
     */
    fun readMTUSize(transactionCallback: TransactionCallback<Int>) {
        // Map transaction value to local mtuSize on success
        val loggingTransactionCallback = if (mtuSizeRead) {
            // Once the MTU has been read, the caller's callback is used as it is, so later reads
            // no longer update mtuSize.
            transactionCallback
        } else object : TransactionCallback<Int> {
            override fun onSuccess(bytes: Int) {
                // mtuSize is recorded before the user is notified. Bulk writes created after this
                // point pick up the new size, while transactions created earlier keep the size
                // they were given.
                mtuSizeRead = true
                mtuSize = bytes
                transactionCallback.onSuccess(bytes)
            }

            override fun onFailure(status: Int, message: String) {
                transactionCallback.onFailure(status, message)
            }

            override fun onProgress(percentage: Int) {
                transactionCallback.onProgress(percentage)
            }
        }

        val command = TitanCommand.READ_MTU_SIZE
        val transaction = ReadShortTransaction(command.name, loggingTransactionCallback, callbackExecutor)
        val id: Int? = transactionManager.getId(transaction)
        if (id == null) { // Check if Transaction Id is available
            // Failure, no transaction ID available
            sendCapacityFailure(transactionCallback, "Could Not Read MTU Size, Transaction capacity full")
            return
        }

        // Create The Titan Command Packet
        val packet: ByteArray = createRequestPacket(command, id.toByte(), null)

        // Write packet to Command Characteristic
        sendCommand(packet, object : BleConnectionCallback {
            override fun onWrite(characteristicId: UUID?, value: ByteArray?, status: Int) {
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    transactionManager.releaseId(id)
                    sendError(
                        transactionCallback, status,
                        "Error sending command ${TitanCommand.READ_MTU_SIZE.name}",
                    )
                }
            }
        })
    }

    /**
     * Reads the Titan devices timestamp
     *
     * @param transactionCallback: Callback used to report timestamp value and status.
     */
    fun readTimestamp(transactionCallback: TransactionCallback<Long>) {
        val command = TitanCommand.READ_TIMESTAMP
        val transaction = ReadLongTransaction(command.name, transactionCallback, callbackExecutor)
        val id: Int? = transactionManager.getId(transaction)
        if (id == null) { // Check if Transaction Id is available
            // Failure, no transaction ID available
            sendCapacityFailure(transactionCallback, "Could Not Read Timestamp. Transaction Capacity full")
            return
        }

        // Create The Titan Command Packet
        val packet: ByteArray = createRequestPacket(command, id.toByte(), null)

        // Write packet to Command Characteristic
        sendCommand(packet, object : BleConnectionCallback {
            override fun onWrite(characteristicId: UUID?, value: ByteArray?, status: Int) {
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    transactionManager.releaseId(id)
                    sendError(
                        transactionCallback,
                        status,
                        "Error sending command ${TitanCommand.READ_TIMESTAMP.name}",
                    )
                }
            }
        })
    }

    /**
     * Attempts to reset the Titan Device
     *
     * @param value            The number of seconds to reset the device in.
     * @param transactionCallback: The callback used to convey status of transaction.
     */
    fun reboot(value: Byte, transactionCallback: TransactionCallback<Unit>) {
        val command = TitanCommand.REBOOT
        val transaction = SimpleTransaction(command.name, transactionCallback, callbackExecutor)
        val id: Int? = transactionManager.getId(transaction)
        if (id == null) {    // Check if Transaction Id is available
            // Failure, no transaction ID available
            sendCapacityFailure(transactionCallback, "Could not Reboot, Transaction List Full")
            return
        }

        // The reboot payload is 4 bytes: the delay value followed by three zero bytes. No byte
        // order is set, because only single bytes are written.
        val data = ByteBuffer.allocate(4).put(value).put(0.toByte()).put(0.toByte()).put(0.toByte())

        // Create The Titan Command Packet
        val packet: ByteArray = createRequestPacket(command, id.toByte(), data.array())

        // Write packet to Command Characteristic
        sendCommand(packet, object : BleConnectionCallback {
            override fun onWrite(characteristicId: UUID?, value: ByteArray?, status: Int) {
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    transactionManager.releaseId(id)
                    sendError(transactionCallback, status, "Error sending command ${TitanCommand.REBOOT.name}")
                }
            }
        })
    }

    /**
     * Resets the FOTA state of the device
     *
     * @param transactionCallback: The callback used to convey success/failure of the task
     */
    fun resetFota(transactionCallback: TransactionCallback<Unit>) {
        val command: TitanCommand = TitanCommand.RESET_FOTA
        val transaction = SimpleTransaction(command.name, transactionCallback, callbackExecutor)
        val id = transactionManager.getId(transaction)
        if (id == null) {    // Check if Transaction Id is available
            sendCapacityFailure(transactionCallback, "Could Not reset fota. Transaction List Full")
            return
        }

        // Create The Titan Command Packet
        val packet: ByteArray = createRequestPacket(command, id.toByte(), null)

        sendCommand(packet, object : BleConnectionCallback {
            override fun onWrite(characteristicId: UUID?, value: ByteArray?, status: Int) {
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    transactionManager.releaseId(id)
                    sendError(
                        transactionCallback, status,
                        "Error sending command ${TitanCommand.RESET_FOTA.name}",
                    )
                }
            }
        })
    }

    /**
     * Resets the Idle timer for one to configure the time in which the Titan device goes into an idle state
     *
     * @param transactionCallback: The callback used to convey success/failure of the task
     */
    fun resetIdleTimer(transactionCallback: TransactionCallback<Unit>) {
        val command: TitanCommand = TitanCommand.RESET_IDLE_TIMER
        val transaction = SimpleTransaction(command.name, transactionCallback, callbackExecutor)
        val id = transactionManager.getId(transaction)
        if (id == null) {    // Check if Transaction Id is available
            sendCapacityFailure(transactionCallback, "Could Not Reset IDle Timer. Transaction list full")
            return
        }

        // Create The Titan Command Packet
        val packet: ByteArray = createRequestPacket(command, id.toByte(), null)

        sendCommand(packet, object : BleConnectionCallback {
            override fun onWrite(characteristicId: UUID?, value: ByteArray?, status: Int) {
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    transactionManager.releaseId(id)
                    sendError(
                        transactionCallback, status,
                        "Error sending command ${TitanCommand.RESET_IDLE_TIMER.name}",
                    )
                }
            }
        })
    }

    /**
     * Processes a received transaction packet
     *
     * @param tId:         The transaction ID of a transaction in progress
     * @param transaction: The transaction to process the packet
     */
    @VisibleForTesting
    internal fun process(tId: Int, transaction: TransactionFlow, value: ByteArray) {
        // processPacket returns true once the transaction has finished, and only then is its id
        // released for reuse.
        val complete = transaction.processPacket(value)
        if (complete) {
            transactionManager.releaseId(tId)
        }
    }

    /**
     * If a transactionActions recesses new request packet this method will process the packet and send an ACK if
     * possible.
     *
     * @param packet: The packet received from an Titan device with a transaction Id reserved for an incoming commandTransaction
     */
    @VisibleForTesting
    internal fun processRequest(packet: ByteArray) {

        val requestPacketSize: Int = packet.size
        // Ensure packet has minimum required bytes
        if (requestPacketSize < 10) {
            DeviceLog.error(listOf(TITAN, BLUETOOTH), TAG, "Incomplete Request Packet")
            return
        }
        // Get Transaction Id from packet
        val integerId: Int? = extractIdFromPacket(packet)
        if (integerId == null) {
            DeviceLog.error(listOf(TITAN, BLUETOOTH), TAG, "No Transaction ID Specified")
            return
        }

        // The id is cut down to a byte only for the NACK packet. The checks below use the full
        // int.
        val id = integerId.toByte()

        // Determine if transaction ID is valid
        if (integerId !in ID_RANGE_MIN..ID_RANGE_MAX) {
            DeviceLog.error(
                listOf(TITAN, BLUETOOTH), TAG,
                "Transaction ID outside of valid range",
            )
            sendNack(id, 3)
            return
        }

        // Check the transaction Manager Capacity
        if (transactionManager.isFull) {
            // Amount of Tasks all filled up, Send Nack
            sendNack(id, 2)
            return
        }
        val command = getCommandFromRequest(packet)
        if (command == null) {
            // Invalid command rejected
            sendNack(id, 1)
            return
        }

        // Check to see if the request is supported
        val reqTransaction = getRequestTransaction(command, responseCallback)
        if (reqTransaction == null) {
            DeviceLog.error(
                listOf(TITAN, BLUETOOTH), TAG,
                "Command Not Supported for request",
            )
            sendNack(id, 1)
            return
        }

        // Claim the transaction  and execute the transaction
        if (!transactionManager.claimId(integerId, reqTransaction)) {
            // Id could not be claimed, respond with NACK error
            sendNack(id, 3)
            return
        }

        // Process the command locally and package/send result to recipient for processing
        process(integerId, reqTransaction, packet)
    }

    /**
     * Create a request dtm counters transaction, add to list of transactions, and send command
     *
     * @param dtmTestCallback The callback called when the transaction is complete or an error occurs.
     */
    fun readDtmCounters(dtmTestCallback: TransactionCallback<DtmCounters>) {
        val command: TitanCommand = TitanCommand.READ_DTM_COUNTERS
        val transaction = ReadDtmCountersTransaction(command.name, dtmTestCallback, callbackExecutor)
        val id = transactionManager.getId(transaction)
        if (id == null) {    // Check if Transaction Id is available
            sendCapacityFailure(dtmTestCallback, "Could not start Read Dtm Counters, Transaction List Full")
            return
        }

        sendCommand(
            createRequestPacket(command, id.toByte(), null),
            object : BleConnectionCallback {
                override fun onWrite(characteristicId: UUID?, value: ByteArray?, status: Int) {
                    if (status != BluetoothGatt.GATT_SUCCESS) {
                        transactionManager.releaseId(id)
                        sendError(
                            dtmTestCallback,
                            status,
                            "Error sending command ${TitanCommand.READ_DTM_COUNTERS.name}",
                        )
                    }
                }
            },
        )
    }

    /**
     * Reads the data from flash memory on the Titan device.
     *
     * @param startAddress The start address of the region to read
     * @param size The size of the region to read
     * @param transactionCallback Callback that returns status and bytes read
     */
    fun readFlash(
        startAddress: Int,
        size: Int,
        transactionCallback: TransactionCallback<ByteArray>,
    ) {
        val command = TitanCommand.READ_FLASH
        val transaction = BulkReadTransaction(command.name, transactionCallback, callbackExecutor)
        val id = transactionManager.getId(transaction)
        if (id == null) {
            sendCapacityFailure(transactionCallback, "Could Not Read Flash, Transaction List Full")
            return
        }
        val data = ByteBuffer.allocate(command.requestBytes)
            .order(ByteOrder.LITTLE_ENDIAN)
            .putInt(startAddress)
            .putInt(size)

        val packet: ByteArray = createRequestPacket(command, id.toByte(), data.array())

        sendCommand(packet, object : BleConnectionCallback {
            override fun onWrite(characteristicId: UUID?, value: ByteArray?, status: Int) {
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    transactionManager.releaseId(id)
                    sendError(
                        transactionCallback, status,
                        "Error sending command ${TitanCommand.READ_FLASH.name}",
                    )
                }
            }
        })
    }

    /**
     * Reading the current state of the Titan Device FOTA process.
     *
     * @param transactionCallback: Callback used to returns status and bytes read
     */
    fun readFotaState(transactionCallback: TransactionCallback<Int>) {
        val command = TitanCommand.READ_FOTA_STATE
        val transaction = ReadByteTransaction(command.name, transactionCallback, callbackExecutor)
        val id = transactionManager.getId(transaction)
        if (id == null) {    // Check if Transaction Id is available
            sendCapacityFailure(transactionCallback, "Could Not Read Fota State. Transaction List Full")
            return
        }

        // Create the Titan Command Packet
        val packet: ByteArray = createRequestPacket(command, id.toByte(), null)

        sendCommand(packet, object : BleConnectionCallback {
            override fun onWrite(characteristicId: UUID?, value: ByteArray?, status: Int) {
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    transactionManager.releaseId(id)
                    sendError(
                        transactionCallback, status,
                        "Error sending command ${TitanCommand.READ_FOTA_STATE.name}",
                    )
                }
            }
        })
    }

    /**
     * Read the current fota State status
     * @param transactionCallback The callback to return the status to the user
     */
    fun readFotaStatus(transactionCallback: TransactionCallback<Int>) {
        val command = TitanCommand.READ_FOTA_STATUS
        val transaction = ReadIntTransaction(command.name, transactionCallback, callbackExecutor)
        val id = transactionManager.getId(transaction)
        if (id == null) {
            sendCapacityFailure(transactionCallback, "Could Not read fota status. Transaction List Full")
            return
        }

        // create the Titan Command Packet
        val packet: ByteArray = createRequestPacket(command, id.toByte(), null)
        sendCommand(packet, object : BleConnectionCallback {
            override fun onWrite(characteristicId: UUID?, value: ByteArray?, status: Int) {
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    transactionManager.releaseId(id)
                    sendError(
                        transactionCallback, status,
                        "Error sending command ${TitanCommand.READ_FOTA_STATUS.name}",
                    )
                }
            }
        })
    }

    /**
     * Attempts to send a Titan DTM receive test command to the device,
     * the deviceResponseCallback is used for handling the response from the device.
     *
     * @param testDurationInMilliseconds The length of time in milliseconds the device should test its receive capabilities
     * @param channel The DTM channel to use for testing
     * @param phy The DMT phy to use for testing
     * @param dtmTestCallback the callback to receive updates for the DTM test
     */
    fun startReceiveDtmTest(
        testDurationInMilliseconds: Short,
        channel: Byte,
        phy: DtmPhy,
        dtmTestCallback: TransactionCallback<Unit>,
    ) {
        val command = TitanCommand.START_RX_DTM_TEST
        val transaction = SimpleTransaction(command.name, dtmTestCallback, callbackExecutor)
        val id: Int? = transactionManager.getId(transaction)
        if (id == null) {  // Check if Transaction Id is available
            sendCapacityFailure(dtmTestCallback, "Could not start RX DTM test. Transaction List Full")
            return
        }

        // The payload is 4 bytes: a 2-byte little-endian duration, then channel, then phy.
        // command.requestBytes must be at least 4.
        val data = ByteBuffer.allocate(command.requestBytes)
            .order(ByteOrder.LITTLE_ENDIAN)
            .putShort(testDurationInMilliseconds)
            .put(channel)
            .put(phy.value)

        // Create The Titan Command Packet
        val packet: ByteArray = createRequestPacket(command, id.toByte(), data.array())

        // Write packet to Command Characteristic
        sendCommand(packet, object : BleConnectionCallback {
            override fun onWrite(characteristicId: UUID?, value: ByteArray?, status: Int) {
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    transactionManager.releaseId(id)
                    sendError(
                        dtmTestCallback,
                        status,
                        "Error sending command ${TitanCommand.START_RX_DTM_TEST.name}",
                    )
                }
            }
        })
    }

    /**
     * Attempts to send a Titan DTM Transmit test command to the device,
     * the deviceResponseCallback is used for handling the response from the device.
     *
     * @param testDurationInMilliseconds The length of time in milliseconds the device should test with
     * @param channel The DTM channel to use for testing
     * @param power The DTM power to use for testing
     * @param phy The DMT phy to use for testing
     * @param type The ACI characteristic identifier to use for the test
     * @param dtmTestCallback the callback to receive updates for the DTM test
     */
    fun startTransmissionDtmTest(
        testDurationInMilliseconds: Short,
        channel: Byte,
        power: Byte,
        phy: DtmPhy,
        type: DtmType,
        dtmTestCallback: TransactionCallback<Unit>,
    ) {
        val command = TitanCommand.START_TX_DTM_TEST
        val transaction = SimpleTransaction(command.name, dtmTestCallback, callbackExecutor)
        val id: Int? = transactionManager.getId(transaction)
        if (id == null) { // Check if Transaction Id is available
            sendCapacityFailure(dtmTestCallback, "Could not start TX DTM test. Transaction List Full")
            return
        }

        // The payload is a 2-byte duration, then channel, power, phy, type and a length byte,
        // which makes 7 bytes in total.
        val data = ByteBuffer.allocate(command.requestBytes)
            .order(ByteOrder.LITTLE_ENDIAN)
            .putShort(testDurationInMilliseconds)
            .put(channel)
            .put(power)
            .put(phy.value)
            .put(type.value)
            .put(TX_DTM_TEST_LENGTH) // Forced to 255

        // Create The Titan Command Packet
        val packet = createRequestPacket(command, id.toByte(), data.array())

        // Write packet to Command Characteristic
        sendCommand(packet, object : BleConnectionCallback {
            override fun onWrite(characteristicId: UUID?, value: ByteArray?, status: Int) {
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    transactionManager.releaseId(id)
                    sendError(
                        dtmTestCallback,
                        status,
                        "Error sending command ${TitanCommand.START_TX_DTM_TEST.name}",
                    )
                }
            }
        })
    }

    /**
     * Attempts to send a write flash Command, returns a complete data when successful
     *
     * @param startAddress start address of the flash
     * @param size Size of data
     * @param data the data to write to the device
     * @param eraseFlashSection True when flash section needs to be erased
     * @param burstRate the amount of packet to send before awaiting a response
     * @param transactionCallback: the callback used to convey progress of the function
     */
    fun writeFlash(
        startAddress: Int,
        size: Int,
        data: ByteArray,
        eraseFlashSection: Boolean,
        burstRate: Int,
        transactionCallback: TransactionCallback<Unit>,
    ) {

        // Choose whether the flash section is erased before writing
        val command = if (!eraseFlashSection) TitanCommand.WRITE_FLASH_NO_ERASE else TitanCommand.WRITE_FLASH
        // The bulk transaction takes a snapshot of mtuSize now. If readMTUSize has not run yet,
        // chunks are sized for DEFAULT_MTU_SIZE (20).
        val transaction = BulkWriteTransaction(
            command.name, transactionCallback,
            callbackExecutor,
            data, mtuSize, burstRate, responseCallback,
        )
        val id = transactionManager.getId(transaction)

        if (id == null) {  // Check if Transaction Id is available
            sendCapacityFailure(transactionCallback, "Could Not ${command.name}. Transaction List Full")
            return
        }
        val dataBuffer = ByteBuffer.allocate(command.requestBytes)
            .order(ByteOrder.LITTLE_ENDIAN)
            .putInt(startAddress)
            .putInt(size)

        // Get the command's data packet
        val packet: ByteArray = createRequestPacket(
            command,
            id.toByte(),
            command.requestBytes + size,
            dataBuffer.array(),
        )

        sendCommand(packet, object : BleConnectionCallback {
            override fun onWrite(characteristicId: UUID?, value: ByteArray?, status: Int) {
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    transactionManager.releaseId(id)
                    sendError(transactionCallback, status, "Error sending command ${command.name}")
                }
            }
        })
    }

    /**
     * Attempts to send a write flash Command, returns a complete data when successful
     *
     * @param startAddress start address of the flash
     * @param size Size of data
     * @param data the data to write to the device
     * @param eraseFlashSection True when flash section needs to be erased
     * @param transactionCallback: the callback used to convey progress of the function
     */
    fun writeFlash(
        startAddress: Int,
        size: Int,
        data: ByteArray,
        eraseFlashSection: Boolean,
        transactionCallback: TransactionCallback<Unit>,
    ) {
        writeFlash(startAddress, size, data, eraseFlashSection, DEFAULT_BURST_RATE, transactionCallback)
    }

    /**
     * Attempts to write a FOTA image to the Titan device
     *
     * @param firmwareImage the raw data of the image
     * @param burstRate the amount of packet to send in a burst before awaiting a response
     * @param transactionCallback the callback used to convey status of the process
     */
    fun writeFota(firmwareImage: ByteArray, burstRate: Int, transactionCallback: TransactionCallback<Unit>) {
        val transaction = BulkWriteTransaction(
            "Write Fota",
            transactionCallback,
            callbackExecutor,
            firmwareImage,
            mtuSize,
            burstRate,
            responseCallback,
        )
        val id = transactionManager.getId(transaction)

        if (id == null) {  // Check if Transaction Id is available
            // Failure, no transaction ID available
            sendCapacityFailure(transactionCallback, "Could Not Write Fota. Transaction List Full")
            return
        }

        // Perform a FOTA Write Command
        val command: TitanCommand = TitanCommand.WRITE_FOTA
        // The WRITE_FOTA header holds only the image length as a 4-byte little-endian int.
        val data = ByteBuffer.allocate(command.requestBytes)
            .order(ByteOrder.LITTLE_ENDIAN)
            .putInt(firmwareImage.size)

        // Get the command's data packet
        val packet: ByteArray = createRequestPacket(
            command,
            id.toByte(),
            command.requestBytes + firmwareImage.size,
            data.array(),
        )

        // Write packet to Command Characteristic
        sendCommand(packet, object : BleConnectionCallback {
            override fun onWrite(characteristicId: UUID?, value: ByteArray?, status: Int) {
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    transactionManager.releaseId(id)
                    sendError(transactionCallback, status, "Error sending command ${TitanCommand.WRITE_FOTA.name}")
                }
            }
        })
    }

    /**
     * Attempts to write a FOTA image to the Titan Device
     *
     * @param firmwareImage the raw data of the FOTA image
     * @param transactionCallback the callback used to convey status of the process
     */
    fun writeFota(firmwareImage: ByteArray, transactionCallback: TransactionCallback<Unit>) {
        writeFota(firmwareImage, DEFAULT_BURST_RATE, transactionCallback)
    }

    /**
     * Sets the timestamp value of the titan device
     *
     * @param timestamp the timestamp to write to the device
     * @param transactionCallback the callback that reports the status of the transaction to used updated
     */
    fun writeTimestamp(timestamp: Long, transactionCallback: TransactionCallback<Unit>) {
        val command = TitanCommand.WRITE_TIMESTAMP
        val transaction = SimpleTransaction("Write Timestamp", transactionCallback, callbackExecutor)
        val id: Int? = transactionManager.getId(transaction)
        if (id == null) { // Check if Transaction Id is available
            // Failure, no transaction ID available
            sendCapacityFailure(transactionCallback, "Could Not Write Timestamp. Transaction Capacity full")
            return
        }

        // The timestamp is sent as an 8-byte little-endian long.
        val data = ByteBuffer.allocate(8)
            .order(ByteOrder.LITTLE_ENDIAN).putLong(timestamp)

        // Create The Titan Command Packet
        val packet: ByteArray = createRequestPacket(command, id.toByte(), data.array())

        // Write packet to Command Characteristic
        sendCommand(packet, object : BleConnectionCallback {
            override fun onWrite(characteristicId: UUID?, value: ByteArray?, status: Int) {
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    transactionManager.releaseId(id)
                    sendError(
                        transactionCallback,
                        status,
                        "Error sending command ${TitanCommand.WRITE_TIMESTAMP.name}",
                    )
                }
            }
        })
    }

    /**
     * Create a Nack Packet and transmit Nack Packet to device
     *
     * @param id     The Id of the packet Nack packet being sent
     * @param status Status code of the Nack being sent
     */
    @VisibleForTesting
    internal fun sendNack(id: Byte, status: Byte) {
        val packet: ByteArray = createNackPacket(id, status)
        // The NACK is sent with an empty callback, so a failed NACK write is not reported
        // anywhere.
        sendCommand(packet, object : BleConnectionCallback {})
    }

    override fun getRequiredCharacteristicUuids(): List<UUID> {
        // A new list is returned on each call, so a caller that changes it cannot alter
        // REQUIRED_UUIDS.
        return REQUIRED_UUIDS.toMutableList()
    }

    companion object {
        internal val TAG = TitanCommandFeature::class.simpleName

        // Status reported when no transaction id is available
        const val ERROR_TRANSACTION_CAP_FULL = -1
        const val ERROR_TRANSACTION_CAP_FULL_MSG = "Transaction Capacity Full"
        const val ERROR_SENDING_COMMAND_MSG = "Error sending command"

        /**
         * DEFAULT_MTU_SIZE is 20. This value is used for bulk writes until a successful
         * readMTUSize replaces it.
         */
        const val DEFAULT_MTU_SIZE = 20
        const val DEFAULT_BURST_RATE = 32

        /**
         * These fall back to the standard CCCD values if the platform constant is null.
         */
        private val NOTIFICATION_ENABLED = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            ?: byteArrayOf(0x01, 0x00)
        private val NOTIFICATION_DISABLED = BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE
            ?: byteArrayOf(0x00, 0x00)

        private val REQUIRED_UUIDS = listOf(TITAN_COMMAND_CHARACTERISTIC.uuid)
        const val ID_RANGE_MIN = 1
        /**
         * 239 is the highest id and 1 the lowest, so 0 and the values above 239 are never handed
         * out. processRequest rejects the same range.
         */
        const val ID_RANGE_MAX = 239

        // Working Value that is currently forced by the Titan Device
        // This value is not editable by the user/developer
        const val TX_DTM_TEST_LENGTH: Byte = -1 //This value represents an Integer of 255

        fun create(
            connection: BleConnection,
            connectionManagerExecutor: Executor,
            uuids: Set<UUID?>,
        ): BleDeviceFeature? {
            // The feature is created only when the command characteristic is among the discovered
            // uuids. Otherwise the result is null.
            return if (uuids.containsAll(REQUIRED_UUIDS)) {
                TitanCommandFeature(connection, connectionManagerExecutor)
            } else null
        }
    }
}
