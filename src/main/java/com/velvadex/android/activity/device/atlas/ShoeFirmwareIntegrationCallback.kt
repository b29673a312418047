package com.velvadex.android.activity.device.atlas

import com.velvadex.android.record.RecordTimer
import com.velvadex.android.device.ShoeUiManager
import com.velvadex.android.device.atlas.AtlasV1Shoe
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateState
import com.velvadex.android.device.fota.ShoeFirmwareUpdateData
import com.velvadex.android.device.oobe.ShoeOobeFirmwareIntegrationCallback
import com.velvadex.android.device.oobe.ShoeOobeFirmwareRetrievalCallback
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.logging.tags.LogTags
import com.ua.qualevel.common.AtlasDevice
import com.ua.qualevel.control.scan.AtlasScanManager
import com.ua.qualevel.control.shoehome.AtlasShoeData
import com.ua.qualevel.core.scan.data.AtlasScanData
import com.ua.belrefen.common.AtlasV2Device
import com.ua.belrefen.common.AtlasV2XDevice
import com.ua.dalnelia.Device
import com.ua.dalnelia.DeviceLog
import com.ua.zenvenix.UaException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The host's firmware hooks for the shoe screens (ShoeUiManager.shoeOobeFirmwareIntegrationCallback):
 * whether a shoe has a firmware update, whether it must take it, the firmware to send, and whether
 * a required update may start now (not while the OOBE or another update runs, nor while a workout
 * is recording). V2 and V2X shoes ask the firmware update manager; V1 shoes have a fixed latest
 * firmware. The asynchronous forms run the blocking ones on the io dispatcher and answer on the
 * main thread.
 */
class ShoeFirmwareIntegrationCallback(
    private val firmwareUpdateManager: AtlasFirmwareUpdateManager,
    private val latestFirmwareData: ShoeFirmwareUpdateData,
    internal var recordTimer: RecordTimer,
    private val dispatcherProvider: DispatcherProvider
) : ShoeOobeFirmwareIntegrationCallback {
    private val TAG = ShoeFirmwareIntegrationCallback::class.java.simpleName

    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.io())

    /**
     * One scan manager is reused for every device conversion in this instance.
     */
    private val atlasScanManager = AtlasScanManager()

    override fun onIsDeviceFirmwareUpdateAvailable(device: Device, firmwareVersion: String, hardwareVersion: String, callback: ShoeOobeFirmwareRetrievalCallback) {
        scope.launch {
            val result = runCatching { onIsDeviceFirmwareUpdateAvailable(device, firmwareVersion, hardwareVersion) }
            withContext(dispatcherProvider.main()) {
                callback.onDeviceFirmwareAvailable(result.getOrDefault(false), result.exceptionOrNull() as? Exception)
            }
        }
    }

    override fun onIsDeviceFirmwareUpdateAvailable(device: Device, firmwareVersion: String, hardwareVersion: String): Boolean {
        // Without both version strings nothing can be compared, so no update is reported.
        if (firmwareVersion.isEmpty() || hardwareVersion.isEmpty()) {
            return false
        }

        if (device is AtlasV2Device || device is AtlasV2XDevice) {
            DeviceLog.info(listOf(LogTags.GENERAL), TAG, "Checking versions for v2 actual: $firmwareVersion")
            val firmwareState = determineFwState(device, firmwareVersion, hardwareVersion)
            // Both an available and a required update count as available.
            return firmwareState == AtlasFirmwareUpdateState.AVAILABLE || firmwareState == AtlasFirmwareUpdateState.REQUIRED
        } else if (device is AtlasDevice) {
            // For V1 the latest firmware is fixed, not determined by the firmware update manager.
            DeviceLog.info(listOf(LogTags.GENERAL), TAG, " Checking versions for v1 actual: $firmwareVersion latest: 1.3.10")
            val isFwAvailable = try {
                AtlasV1Shoe.isFwAvailable(firmwareVersion)
            } catch (e: IllegalArgumentException) {
                DeviceLog.error(listOf(LogTags.GENERAL), TAG, e, "failed checking for firmware update")
                false
            }
            DeviceLog.info(listOf(LogTags.GENERAL), TAG, "update available $isFwAvailable")
            return isFwAvailable
        }
        DeviceLog.info(listOf(LogTags.GENERAL), TAG, "update available false")
        return false
    }

    override fun onIsDeviceFirmwareUpdateRequired(device: Device, firmwareVersion: String, hardwareVersion: String, callback: ShoeOobeFirmwareRetrievalCallback) {
        scope.launch {
            val result = runCatching { onIsDeviceFirmwareUpdateRequired(device, firmwareVersion, hardwareVersion) }
            withContext(dispatcherProvider.main()) {
                callback.onDeviceFirmwareRequired(result.getOrDefault(false), result.exceptionOrNull() as? Exception)
            }
        }
    }

    override fun onIsDeviceFirmwareUpdateRequired(device: Device, firmwareVersion: String, hardwareVersion: String): Boolean {
        if (firmwareVersion.isEmpty() || hardwareVersion.isEmpty()) {
            return false
        }

        // Only the REQUIRED state counts here; AVAILABLE alone is not required.
        if (device is AtlasV2Device || device is AtlasV2XDevice) {
            DeviceLog.info(listOf(LogTags.GENERAL), TAG, "checking required versions for v2 actual: $firmwareVersion")
            return determineFwState(device, firmwareVersion, hardwareVersion) == AtlasFirmwareUpdateState.REQUIRED
        } else if (device is AtlasDevice) {
            DeviceLog.info(listOf(LogTags.GENERAL), TAG, "checking required versions for v1 actual: $firmwareVersion required: 1.3.10")
            val requiredUpdate = try {
                AtlasV1Shoe.isFwRequired(firmwareVersion)
            } catch (iae: IllegalArgumentException) {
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
     * A required update may start only when neither the OOBE nor another firmware update is on
     * screen and no workout is recording.
     */
    override fun onCanLaunchRequiredFirmwareUpdate(): Boolean {
        return !ShoeUiManager.isOobeInProgress && !ShoeUiManager.isFwUpdateInProgress && !recordTimer.isRecordingWorkout()
    }

    /**
     * An error reaches the callback with empty update data, so it is never left waiting.
     */
    override fun onRetrieveFirmwareData(device: Device, currentFirmware: String, hardwareVersion: String, callback: ShoeOobeFirmwareRetrievalCallback) {
        scope.launch {
            val result = runCatching { onRetrieveFirmwareData(device, currentFirmware, hardwareVersion) }
            result.exceptionOrNull()?.let {
                DeviceLog.error(listOf(LogTags.NETWORK), TAG, it as? Exception ?: Exception(it), "Error retrieving firmware data")
            }
            withContext(dispatcherProvider.main()) {
                callback.onFirmwareUpdateDataRetrieved(
                    result.getOrDefault(ShoeFirmwareUpdateData(emptyList(), emptyList(), true)),
                    result.exceptionOrNull()?.let { it as? Exception ?: Exception(it) }
                )
            }
        }
    }

    /**
     * May throw for V2 devices: fetching the patches can fail with a UaException.
     */
    @Throws(Exception::class)
    override fun onRetrieveFirmwareData(device: Device, currentFirmware: String, hardwareVersion: String): ShoeFirmwareUpdateData {
        if (device is AtlasV2Device || device is AtlasV2XDevice) {
            return getPatches(device, currentFirmware, hardwareVersion)
        } else if (device is AtlasDevice) {
            // V1 shoes always get the fixed update data, whatever their current firmware.
            return latestFirmwareData
        }
        // Unknown device type: empty update data.
        return ShoeFirmwareUpdateData(emptyList(), emptyList(), true)
    }

    override fun onReturnEndingFirmwareLevel(device: Device, currentFirmware: String, hardwareVersion: String): String {
        if (device is AtlasV2Device || device is AtlasV2XDevice) {
            val shoeData = convertDeviceToShoeData(device, currentFirmware, hardwareVersion)
            val possibleUpdates = firmwareUpdateManager.getUpdatesForFirmware(currentFirmware, shoeData.hardwareVersion, shoeData.model)
            // The last of the possible updates is the ending firmware level.
            return possibleUpdates[possibleUpdates.size - 1]
        } else if (device is AtlasDevice) {
            // The final firmware level for V1 is fixed.
            return "1.3.10"
        }
        return currentFirmware
    }

    @Throws(UaException::class)
    private fun getPatches(device: Device, currentFirmware: String, hardwareVersion: String): ShoeFirmwareUpdateData {
        return firmwareUpdateManager.fetchFirmwareData(convertDeviceToShoeData(device, currentFirmware, hardwareVersion))
    }

    private fun convertDeviceToShoeData(device: Device, firmwareVer: String, hardwareVer: String): AtlasShoeData {
        // The model is read from the device's advertised scan record.
        val atlasScanData: AtlasScanData? = atlasScanManager.readScanData(device.scanRecord)
        val shoeData = AtlasShoeData()
        shoeData.device = device
        shoeData.firmwareVersion = firmwareVer
        shoeData.hardwareVersion = hardwareVer
        shoeData.model = atlasScanData?.model ?: 0
        return shoeData
    }

    /**
     * Null when the manager throws: callers compare to specific states, so null is neither
     * available nor required.
     */
    private fun determineFwState(device: Device, firmwareVer: String, hardwareVer: String): AtlasFirmwareUpdateState? {
        val shoeData = convertDeviceToShoeData(device, firmwareVer, hardwareVer)
        try {
            return firmwareUpdateManager.getFirmwareUpdateState(shoeData)
        } catch (uae: UaException) {
            DeviceLog.error(listOf(LogTags.GENERAL), TAG, uae, "Exception getting firmware state")
        }
        return null
    }
}
