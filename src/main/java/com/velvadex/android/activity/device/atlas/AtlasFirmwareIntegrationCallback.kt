package com.velvadex.android.activity.device.atlas

import com.velvadex.android.dal.ExecutorTask
import com.velvadex.android.device.atlas.AtlasV1Shoe
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateState
import com.velvadex.android.device.atlas.firmware.AtlasIsFirmwareUpdateAvailableTask
import com.velvadex.android.device.atlas.firmware.AtlasIsFirmwareUpdateRequiredAsyncTask
import com.velvadex.android.record.RecordTimer
import com.ua.qualevel.common.AtlasDevice
import com.ua.qualevel.control.scan.AtlasScanManager
import com.ua.qualevel.control.shoehome.AtlasShoeData
import com.ua.qualevel.core.scan.data.AtlasScanData
import com.ua.qualevel.ui.AtlasUiManager
import com.ua.qualevel.ui.oobe.firmware.AtlasFirmwareUpdateData
import com.ua.qualevel.ui.oobe.firmware.AtlasOobeFirmwareIntegrationCallback
import com.ua.qualevel.ui.oobe.firmware.AtlasOobeFirmwareRetrievalCallback
import com.ua.belrefen.common.AtlasV2Device
import com.ua.belrefen.common.AtlasV2XDevice
import com.ua.dalnelia.Device
import com.ua.dalnelia.DeviceLog
import com.velvadex.core.logging.tags.LogTags
import com.ua.zenvenix.UaException

/**
 * Class that implements the integration callback for the Atlas UI Kit.
 *
 * We use this class mostly to tell the UI Kit whether or not we can in fact launch the required
 * firmware update (aka - whether or not the user has a workout in progress). We also use this
 * callback on occasions to inform the UI Kit if an update is required.
 */
class AtlasFirmwareIntegrationCallback(private var firmwareUpdateManager: AtlasFirmwareUpdateManager,
                                       private val latestFirmwareData: AtlasFirmwareUpdateData,
                                       internal var recordTimer: RecordTimer)
    : AtlasOobeFirmwareIntegrationCallback {
    private val TAG = AtlasFirmwareIntegrationCallback::class.java.simpleName

    /**
     * One scan manager is reused for every device conversion in this instance.
     */
    private val atlasScanManager = AtlasScanManager()

    override fun onIsDeviceFirmwareUpdateAvailable(device: Device, firmwareVersion: String, hardwareVersion: String, callback: AtlasOobeFirmwareRetrievalCallback) {
        /*
          Run this check as an async task because it may have to access the network to fetch data.
         */
        AtlasIsFirmwareUpdateAvailableTask(device, firmwareVersion, hardwareVersion, this, callback).execute()
    }

    override fun onIsDeviceFirmwareUpdateAvailable(device: Device, firmwareVersion: String, hardwareVersion: String): Boolean {
        // Without both version strings nothing can be compared, so no update is reported.
        if (firmwareVersion.isEmpty() || hardwareVersion.isEmpty()) {
            return false
        }

        // Both V2 device classes go through the firmware update manager, while V1 uses the fixed
        // check in AtlasV1Shoe. The V2 check comes first and is mutually exclusive with the V1
        // branch.
        if (device is AtlasV2Device || device is AtlasV2XDevice) {

            DeviceLog.info(listOf(LogTags.GENERAL), TAG, "Checking versions for v2 actual: ${firmwareVersion}")
            val firmwareState = determineFwState(device, firmwareVersion, hardwareVersion)

            /**
             * We consider the update to be available for both a [AtlasFirmwareUpdateState.AVAILABLE] state
             * and a [AtlasFirmwareUpdateState.REQUIRED] state.
             */
            return firmwareState == AtlasFirmwareUpdateState.AVAILABLE || firmwareState == AtlasFirmwareUpdateState.REQUIRED
        }
        else if (device is AtlasDevice) {
            /*
              For V1, the latest FW is hardcoded, it's not determined by the firmware update manager
             */
            DeviceLog.info(listOf(LogTags.GENERAL), TAG, " Checking versions for v1 actual: ${firmwareVersion} latest: 1.3.10")
            // The V1 comparison may throw IllegalArgumentException. It is logged and treated as
            // "no update" so a malformed version string doesn't reach the UI Kit as a failure.
            val isFwAvailable = try {
                AtlasV1Shoe.isFwAvailable(firmwareVersion)
            } catch (e: IllegalArgumentException) {
                DeviceLog.error(listOf(LogTags.GENERAL), TAG, e, "failed checking for firmware update")
                false
            }

            DeviceLog.info(listOf(LogTags.GENERAL), TAG, "update available $isFwAvailable")
            return isFwAvailable
        }
        else {
            // Devices that are neither V1 nor V2 never report an update.
            DeviceLog.info(listOf(LogTags.GENERAL), TAG, "update available false")
            return false
        }
    }

    override fun onIsDeviceFirmwareUpdateRequired(device: Device, firmwareVersion: String, hardwareVersion: String, callback: AtlasOobeFirmwareRetrievalCallback) {
        /*
         Run this check as an async task because it may have to access the network to fetch data.
        */
        AtlasIsFirmwareUpdateRequiredAsyncTask(device, firmwareVersion, hardwareVersion, this, callback).execute()
    }

    override fun onIsDeviceFirmwareUpdateRequired(device: Device, firmwareVersion: String, hardwareVersion: String): Boolean {
        // Missing version strings mean the required check cannot run, so this reports "not
        // required".
        if (firmwareVersion.isEmpty() || hardwareVersion.isEmpty()) {
            return false
        }

        // Only the REQUIRED state counts here. AVAILABLE alone is not treated as required.
        if (device is AtlasV2Device || device is AtlasV2XDevice) {
            DeviceLog.info(listOf(LogTags.GENERAL), TAG, "checking required versions for v2 actual: ${firmwareVersion}")

            val requiredUpdateState = determineFwState(device, firmwareVersion, hardwareVersion)
            return requiredUpdateState == AtlasFirmwareUpdateState.REQUIRED
        }
        else if (device is AtlasDevice) {
            DeviceLog.info(listOf(LogTags.GENERAL), TAG, "checking required versions for v1 actual: ${firmwareVersion} required: 1.3.10")

            // A malformed V1 version string is logged and reported as "not required" rather than
            // propagated.
            val requiredUpdate = try {
                AtlasV1Shoe.isFwRequired(firmwareVersion)
            }
            catch (iae: IllegalArgumentException) {
                DeviceLog.error(listOf(LogTags.GENERAL), TAG, iae, "Illegal argument when comparing V1 required versions")
                false
            }

            DeviceLog.info(listOf(LogTags.GENERAL), TAG, "is update required -> $requiredUpdate")

            return requiredUpdate
        }

        DeviceLog.info(listOf(LogTags.GENERAL), TAG, "is update required -> false")
        return false
    }

    /**
     * Return a Boolean indicating if we can launch the required update. We don't want to launch
     * it if the OOBE or a firmware update is in progress, or if the user is logging a workout.
     */
    override fun onCanLaunchRequiredFirmwareUpdate(): Boolean {
        // All three conditions must hold: no OOBE running, no firmware update running, and no
        // workout being recorded.
        return (!AtlasUiManager.isOobeInProgress() && !AtlasUiManager.isFwUpdateInProgress()) && !recordTimer.isRecordingWorkout()
    }

    override fun onRetrieveFirmwareData(device: Device, currentFirmware: String, hardwareVersion: String, callback: AtlasOobeFirmwareRetrievalCallback) {
        AtlasFirmwareRetrievalTask(device, currentFirmware, hardwareVersion, callback).execute()
    }

    /**
     * Can throw for V2 devices because the patch fetch may throw UaException. The async variant
     * catches this and logs it.
     */
    @Throws(Exception::class)
    override fun onRetrieveFirmwareData(device: Device, currentFirmware: String, hardwareVersion: String) : AtlasFirmwareUpdateData {
        if (device is AtlasV2Device || device is AtlasV2XDevice) {
            return getPatches(device, currentFirmware, hardwareVersion)
        }
        else if (device is AtlasDevice) {
            // V1 shoes always get the fixed update data passed to the constructor, regardless of
            // the current firmware.
            return latestFirmwareData
        }

        // Unknown device type: return empty update data
        return AtlasFirmwareUpdateData(emptyList(), emptyList(), true)
    }

    override fun onReturnEndingFirmwareLevel(device: Device, currentFirmware: String, hardwareVersion: String): String {
        if (device is AtlasV2Device || device is AtlasV2XDevice) {
            val shoeData = convertDeviceToShoeData(device, currentFirmware, hardwareVersion)

            // Uses the hardware version and model from the converted shoe data, with the caller's
            // current firmware.
            val possibleUpdates = firmwareUpdateManager.getUpdatesForFirmware(currentFirmware, shoeData.hardwareVersion, shoeData.model)
            /**
             * The last entry of the possible updates is the ending firmware level.
             */
            return possibleUpdates[possibleUpdates.size - 1]
        }
        else if (device is AtlasDevice) {
            // The final expected firmware level for v1 is hardcoded
            return "1.3.10"
        }
        // Unknown device type: the firmware level stays as it is
        return currentFirmware
    }

    @Throws(UaException::class)
    private fun getPatches(device: Device, currentFirmware: String, hardwareVersion: String): AtlasFirmwareUpdateData {
        val shoeData = convertDeviceToShoeData(device, currentFirmware, hardwareVersion)
        return firmwareUpdateManager.fetchFirmwareData(shoeData)
    }

    private fun convertDeviceToShoeData(device: Device, firmwareVer: String, hardwareVer: String): AtlasShoeData {
        // The model is read from the device's advertised scan record. It is combined with the
        // caller's version strings to look up firmware.
        val atlasScanData: AtlasScanData? = atlasScanManager.readScanData(device.scanRecord)
        val shoeData = AtlasShoeData()
        shoeData.device = device
        shoeData.firmwareVersion = firmwareVer
        shoeData.hardwareVersion = hardwareVer
        // Model falls back to 0 when the scan record cannot be read into scan data.
        shoeData.model = atlasScanData?.model ?: 0

        return shoeData
    }

    /**
     * Returns null when the manager throws UaException. Callers compare the result to specific
     * states, so null counts as neither available nor required.
     */
    private fun determineFwState(device: Device, firmwareVer: String, hardwareVer: String): AtlasFirmwareUpdateState? {
        val shoeData = convertDeviceToShoeData(device, firmwareVer, hardwareVer)
        try {
            return firmwareUpdateManager.getFirmwareUpdateState(shoeData)
        }
        catch (uae: UaException) {
            DeviceLog.error(listOf(LogTags.GENERAL), TAG, uae, "Exception getting firmware state")
        }

        return null
    }

    /**
     * Subclass to fetch the data from the cloud.
     */
    private inner class AtlasFirmwareRetrievalTask(private val device: Device,
                                                   private val currentFirmware: String,
                                                   private val hardwareVersion: String,
                                                   private val callback: AtlasOobeFirmwareRetrievalCallback?) : ExecutorTask<Void, Void, AtlasFirmwareUpdateData>() {

        override fun onExecute(vararg voids: Void): AtlasFirmwareUpdateData? {
            try {
                // Any exception from the synchronous retrieval is logged here and rethrown, so
                // onException answers the UI Kit with empty patch data and the error.
                return onRetrieveFirmwareData(device, currentFirmware, hardwareVersion)
            }
            catch (e: Exception) {
                DeviceLog.error(listOf(LogTags.NETWORK), TAG, e, "Error retrieving firmware data")
                throw e
            }
        }

        /**
         * Exceptions that reach this hook still get an answer: empty patch data is sent with the
         * error so the callback is not left waiting.
         */
        override fun onException(e: Exception?) {
            if (e != null) {
                val patchData = AtlasFirmwareUpdateData(emptyList(), emptyList(), true)
                callback?.onFirmwareUpdateDataRetrieved(patchData, e)
            }
        }

        /**
         * Only a non-null result reaches the callback, always with a null error. A null result
         * from onExecute leaves the callback uncalled.
         */
        override fun onPostExecute(firmwareUpdateData: AtlasFirmwareUpdateData?) {
            firmwareUpdateData?.let {
                callback?.onFirmwareUpdateDataRetrieved(it, null)
            }
        }
    }

}
