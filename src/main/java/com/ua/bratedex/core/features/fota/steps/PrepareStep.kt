/*
 * Runs the prepare phase of a firmware update. It sends a prepare-FOTA command over the device
 * connection, shows rising progress while it waits, and reports the step as complete or failed to
 * the FotaStepCallback. execute must run first because it sets the lateinit connection and
 * callback that every other member reads. A disconnect listener and the command's reply compete to
 * end the step, and whichever ends it stops the progress timer and drops the listener. If the
 * command fails while the link is still up, the device's FOTA status is read so the step fails
 * with that status.
 */
package com.ua.bratedex.core.features.fota.steps

import androidx.annotation.VisibleForTesting
import com.ua.dalnelia.DeviceCallback
import com.ua.dalnelia.DeviceConnection
import com.ua.dalnelia.DeviceLog
import com.ua.dalnelia.TimedEventCallback
import com.ua.dalnelia.TimedEventController
import com.ua.dalnelia.ble.feature.fota.Firmware
import com.ua.dalnelia.ble.feature.fota.FotaManager
import com.ua.dalnelia.ble.feature.fota.FotaStep
import com.ua.dalnelia.ble.feature.fota.FotaStepCallback
import com.ua.dalnelia.exception.DeviceCallbackException
import com.velvadex.core.logging.tags.LogTags
import com.ua.bratedex.core.features.command.TitanCommandFeature
import com.ua.bratedex.core.features.command.transactions.initiator.TransactionCallback
import java.util.concurrent.Executor

/**
 * The timer is a constructor parameter, so a caller can pass in its own controller. By default
 * each step gets a new one.
 */
class PrepareStep(val timer: TimedEventController = TimedEventController()) : FotaStep {
    lateinit var connection: DeviceConnection
    /**
     * Only a timer tick adds to this count, and nothing resets it.
     */
    private var secondsElapsed = 0
    lateinit var fotaStepCallback: FotaStepCallback

    companion object {
        /**
         * Progress unit in percent: 15 at the start, then 15 more per tick, which reaches 90 after
         * MAX_TIME ticks.
         */
        const val PERCENTAGE_INCREMENT = 15
        /**
         * Tick count at which progress stops advancing. Reaching it neither fails nor ends the
         * step.
         */
        const val MAX_TIME = 5
        const val ONE_SECOND = 1000L
        val TAG: String? = PrepareStep::class.simpleName
        val TAG_LIST = listOf(LogTags.TITAN, LogTags.FIRMWARE, LogTags.BLUETOOTH)
    }

    @VisibleForTesting
    internal val deviceCallback = object : DeviceCallback {
        override fun onStatusChanged(
            connection: DeviceConnection,
            state: Int,
            e: DeviceCallbackException?
        ) {
            // 0: disconnected
            if (state == 0) {
                // Removed only on the disconnect, so a passing state change does not drop the
                // listener and at most one disconnect is handled.
                connection.removeCallback(this)
                timer.stopTimer()
                // The -1 code marks a local disconnect, not a device status. A null exception
                // shows up as the text null in the message.
                fotaStepCallback.onStepFailed(
                    this@PrepareStep,
                    -1,
                    "Device Disconnected ${e?.message}"
                )
            }
        }

        override fun onFeaturesDiscovered(connection: DeviceConnection?, e: DeviceCallbackException?) {
            // NOOP
        }
    }

    @VisibleForTesting
    internal val errorCallback = object : TransactionCallback<Int> {
        override fun onFailure(status: Int, msg: String) {
            DeviceLog.error(TAG_LIST, TAG, "Failed to retrieve Fota Status")
            fotaStepCallback.onStepFailed(this@PrepareStep, status, msg)
        }

        override fun onProgress(percentage: Int) {
        }

        override fun onSuccess(value: Int) {
            DeviceLog.info(TAG_LIST, TAG, "Fota Status: $value")
            // Even a successful status read ends in failure, with the device's FOTA status passed
            // on as the error code.
            fotaStepCallback.onStepFailed(this@PrepareStep, value, "Prepare Fota Failed.")
        }
    }

    @VisibleForTesting
    internal val transactionCallback = object : TransactionCallback<Unit> {
        override fun onFailure(status: Int, msg: String) {
            // The timer is stopped and the listener removed first, so a later tick or disconnect
            // cannot report on a step that has already ended.
            timer.stopTimer()
            connection.removeCallback(deviceCallback)
            DeviceLog.error(TAG_LIST, TAG, "Prepare Fota Failed status $status $msg")
            // Only a device that is still connected can be asked for its status. Otherwise the
            // prepare command's own status and message are passed on.
            if (connection.isConnected) {
                connection.getFeature(TitanCommandFeature::class.java).readFotaStatus(errorCallback)
            } else {
                fotaStepCallback.onStepFailed(this@PrepareStep, status, msg)
            }
        }

        override fun onProgress(percentage: Int) = Unit

        override fun onSuccess(value: Unit?) {
            timer.stopTimer()
            connection.removeCallback(deviceCallback)
            fotaStepCallback.onStepComplete(this@PrepareStep)
        }
    }

    override fun cancel() {
        // no op
    }

    /**
     * The listener is added before the connected check so that a drop while preparing is caught.
     */
    override fun execute(
        fotaManager: FotaManager,
        firmware: Firmware<*>,
        executor: Executor,
        callback: FotaStepCallback,
        burstRate: Int,
        packetDelay: Long
    ) {
        connection = fotaManager.connection
        connection.addCallback(deviceCallback)
        fotaStepCallback = callback
        if (connection.isConnected) {
            prepare()
        } else {
            // Removes the listener that was just added, so a link that is already down fails the
            // step once with -1 and leaves nothing registered.
            connection.removeCallback(deviceCallback)
            fotaStepCallback.onStepFailed(this, -1, "Device Disconnected")
        }
    }

    override fun getName(): String = PrepareStep::class.java.simpleName

    /**
     * Needs the connection and fotaStepCallback set by execute. It reports 15 percent, sends the
     * command, then starts the timer so the wait shows movement.
     */
    fun prepare() {
        fotaStepCallback.onPercentageCompleteUpdated(this, PERCENTAGE_INCREMENT)
        connection.getFeature(TitanCommandFeature::class.java).prepareFota(transactionCallback)
        timer.startTimer(ONE_SECOND, object : TimedEventCallback {
            override fun timerEventTriggered() {
                // Trace: ticks 1 to 5 report 30, 45, 60, 75 and 90 percent. At tick 5 the timer is
                // stopped, and progress holds at 90 until the reply arrives.
                secondsElapsed += 1
                fotaStepCallback.onPercentageCompleteUpdated(
                    this@PrepareStep,
                    PERCENTAGE_INCREMENT * (secondsElapsed + 1)
                )
                if (secondsElapsed >= MAX_TIME) {
                    timer.stopTimer()
                }
            }
        })
    }
}
