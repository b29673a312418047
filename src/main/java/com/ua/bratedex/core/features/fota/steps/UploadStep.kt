/*
 * Runs the firmware upload stage of an update. execute stores the callback and the manager's
 * connection, then hands the firmware bytes and burst rate to TitanCommandFeature.writeFota, with
 * transactionCallback receiving the result. Progress and success go straight to the stored
 * FotaStepCallback. If the write fails while the device is still connected, the step asks the
 * device for its update status and reports that value as the failure code through errorCallback.
 * Otherwise it reports the write's own status. Both callbacks read fotaCallback and connection, so
 * execute must run before either of them fires.
 */
package com.ua.bratedex.core.features.fota.steps

import androidx.annotation.VisibleForTesting
import com.ua.dalnelia.DeviceConnection
import com.ua.dalnelia.DeviceLog
import com.ua.dalnelia.ble.feature.fota.Firmware
import com.ua.dalnelia.ble.feature.fota.FotaManager
import com.ua.dalnelia.ble.feature.fota.FotaStep
import com.ua.dalnelia.ble.feature.fota.FotaStepCallback
import com.velvadex.core.logging.tags.LogTags
import com.ua.bratedex.core.features.command.TitanCommandFeature
import com.ua.bratedex.core.features.command.transactions.initiator.TransactionCallback
import com.ua.bratedex.core.features.fota.TitanFirmware
import java.util.concurrent.Executor

public class UploadStep : FotaStep {



    /**
     * Receives the outcome of writeFota. Success ends the step, and each progress percentage is
     * passed on unchanged.
     */
    @VisibleForTesting
    internal val transactionCallback = object : TransactionCallback<Unit?> {

        override fun onSuccess(value: Unit?) {
            DeviceLog.info(TAG_LIST, TAG, "Write Fota Succeeded")
            fotaCallback.onStepComplete(this@UploadStep)
        }

        override fun onProgress(percentage: Int) {
            fotaCallback.onPercentageCompleteUpdated(this@UploadStep, percentage)
        }

        override fun onFailure(status: Int, msg: String) {
            DeviceLog.error(TAG_LIST, TAG, "Write Fota Failed status: " + status + " " + msg)
            // While still connected, ask the device why the upload failed
            if (connection.isConnected) {
                connection.getFeature(TitanCommandFeature::class.java).readFotaStatus(errorCallback)
            } else {
                fotaCallback.onStepFailed(this@UploadStep, status, msg)
            }
        }
    }
    /**
     * Receives the result of readFotaStatus. Its Int result becomes the status reported for the
     * failed step.
     */
    @VisibleForTesting
    internal val errorCallback = object : TransactionCallback<Int> {

        override fun onSuccess(value: Int) {
            DeviceLog.info(TAG_LIST, TAG, "Fota Upload failed Status " + value)
            // If the device reports 5, the step fails with status 5 and this fixed message. The
            // status from the failed write is not passed on.
            fotaCallback.onStepFailed(this@UploadStep, value, "Write Fota Failed")
        }

        override fun onProgress(percentage: Int) {

        }

        override fun onFailure(status: Int, msg: String) {
            DeviceLog.error(TAG_LIST, TAG, "Failed to retrieve Fota Status " + status + " " + msg)
            // When the status read itself fails, its own status and message are reported instead
            // of the write's.
            fotaCallback.onStepFailed(this@UploadStep, status, msg)
        }
    }

    /**
     * Assigned by execute. Reading either lateinit field earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fotaCallback: FotaStepCallback
    lateinit var connection: DeviceConnection
    public override fun getName(): String {
        // Uses the runtime class, so a subclass would report its own simple name.
        return javaClass.simpleName
    }

    public override fun execute(fotaManager: FotaManager, firmware: Firmware<*>, executor: Executor, callback: FotaStepCallback, burstRate: Int, packetDelay: Long) {
        fotaCallback = callback
        connection = fotaManager.connection
        // The cast requires a TitanFirmware. Any other Firmware subtype throws ClassCastException
        // before the write starts.
        connection.getFeature(TitanCommandFeature::class.java).writeFota((firmware as TitanFirmware).firmware, burstRate, transactionCallback)
    }

    public override fun cancel() {

    }

    public companion object {
        /**
         * Attached to every log line this step writes.
         */
        public val TAG_LIST: List<LogTags> = listOf(LogTags.TITAN, LogTags.FIRMWARE, LogTags.BLUETOOTH)
        public val TAG: String = UploadStep::class.java.simpleName
    }

}
