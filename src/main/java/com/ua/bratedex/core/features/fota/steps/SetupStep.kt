/*
 * Makes sure the device holds no leftover FOTA state before an update. Once the link is up, it
 * reads the FOTA state and resets it if it is not idle, then reports the step as complete. execute
 * sets the lateinit connection and callback that the listener and transaction callbacks use. If
 * the link is down, the connection is reset with a state listener, and setup runs when that
 * listener reports the connected state. A failed read, a failed reset or a disconnect during
 * reconnection fails the step with the status given.
 */
package com.ua.bratedex.core.features.fota.steps

import androidx.annotation.VisibleForTesting
import com.ua.dalnelia.DeviceCallback
import com.ua.dalnelia.DeviceConnection
import com.ua.dalnelia.DeviceLog
import com.ua.dalnelia.ble.feature.fota.Firmware
import com.ua.dalnelia.ble.feature.fota.FotaManager
import com.ua.dalnelia.ble.feature.fota.FotaStep
import com.ua.dalnelia.ble.feature.fota.FotaStepCallback
import com.ua.dalnelia.exception.DeviceCallbackException
import com.velvadex.core.logging.tags.LogTags
import com.ua.bratedex.core.features.command.TitanCommandFeature
import com.ua.bratedex.core.features.command.transactions.initiator.TransactionCallback
import com.ua.bratedex.core.features.fota.TitanFotaState
import java.util.concurrent.Executor

class SetupStep : FotaStep {
    /**
     * Set by execute and read by setup and by the reset path in fotaStateCallback.
     */
    lateinit var connection: DeviceConnection
    lateinit var fotaStepCallback: FotaStepCallback

    companion object {
        val TAG: String = SetupStep::class.java.simpleName
        val TAG_LIST = listOf(LogTags.TITAN, LogTags.FIRMWARE, LogTags.BLUETOOTH)
    }

    @VisibleForTesting
    internal val deviceCallback = object : DeviceCallback {
        override fun onStatusChanged(
            connection: DeviceConnection,
            state: Int,
            e: DeviceCallbackException?
        ) {
            // Removed once the link is disconnected or connected, so a later reconnect does not
            // run setup twice and a passing state change does not drop the listener.
            if (state == 0 || state == 2) connection.removeCallback(this)
            // 0: disconnected, 2: connected
            when (state) {
                // The -1 code marks a local disconnect, not a device status. A null exception
                // shows up as the text null in the message.
                0 -> fotaStepCallback.onStepFailed(
                    this@SetupStep,
                    -1,
                    "Device Disconnected ${e?.message}"
                )

                // Setup runs only once the reset connection reports connected. Other states are
                // ignored, and the listener stays for the state that follows.
                2 -> setup()
            }
        }

        override fun onFeaturesDiscovered(connection: DeviceConnection?, e: DeviceCallbackException?) {
            // NOOP
        }
    }

    @VisibleForTesting
    internal val fotaStateCallback = object : TransactionCallback<Int> {
        override fun onSuccess(value: Int) {
            DeviceLog.info(TAG_LIST, TAG, "Fota state is $value")
            if (value != TitanFotaState.IDLE.value) {
                connection.getFeature(TitanCommandFeature::class.java).resetFota(fotaResetCallback)
            } else {
                fotaStepCallback.onStepComplete(this@SetupStep)
            }
        }

        override fun onProgress(percentage: Int) = Unit

        override fun onFailure(status: Int, msg: String) {
            DeviceLog.error(TAG_LIST, TAG, "Failed to read Fota state status: $status $msg")
            fotaStepCallback.onStepFailed(this@SetupStep, status, msg)
        }
    }

    @VisibleForTesting
    internal val fotaResetCallback = object : TransactionCallback<Unit> {
        override fun onFailure(status: Int, msg: String) {
            DeviceLog.error(TAG_LIST, TAG, "Failed To reset Fota State status: $status $msg")
            fotaStepCallback.onStepFailed(this@SetupStep, status, msg)
        }

        override fun onProgress(percentage: Int) {
        }

        override fun onSuccess(value: Unit?) {
            DeviceLog.info(TAG_LIST, TAG, "Fota State Reset")
            fotaStepCallback.onStepComplete(this@SetupStep)
        }
    }

    override fun cancel() {
        // noop
    }

    override fun execute(
        fotaManager: FotaManager,
        firmware: Firmware<*>,
        executor: Executor,
        callback: FotaStepCallback,
        burstRate: Int,
        packetDelay: Long
    ) {
        connection = fotaManager.connection
        fotaStepCallback = callback
        // On a live link setup runs directly, and deviceCallback is not registered on this path.
        if (connection.isConnected) {
            setup()
        } else {
            // deviceCallback is handed to resetConnection. A state of 2 passed to it calls setup,
            // and a state of 0 fails the step.
            fotaManager.resetConnection(deviceCallback)
        }
    }

    override fun getName(): String = SetupStep::class.java.simpleName

    /**
     * Needs the connection and fotaStepCallback set by execute. The reply goes to
     * fotaStateCallback, which either completes the step or starts a reset.
     */
    fun setup() {
        connection
            .getFeature(TitanCommandFeature::class.java)
            .readFotaState(fotaStateCallback)
    }
}
