package com.velvadex.android.device.oobe

import com.velvadex.android.device.fota.ShoeFirmwareUpdateData
import com.ua.dalnelia.Device

/**
 * Hooks the host supplies to the shoe's firmware flow (ShoeFirmwareActivity, the OOBE's connection
 * step, shoe settings); each query has a blocking form that may throw and an asynchronous form that
 * answers through ShoeOobeFirmwareRetrievalCallback.
 */
interface ShoeOobeFirmwareIntegrationCallback {

    fun onCanLaunchRequiredFirmwareUpdate(): Boolean

    fun onIsDeviceFirmwareUpdateRequired(
        device: Device,
        firmwareVersion: String,
        hardwareVersion: String,
        callback: ShoeOobeFirmwareRetrievalCallback
    )

    @Throws(Exception::class)
    fun onIsDeviceFirmwareUpdateRequired(device: Device, firmwareVersion: String, hardwareVersion: String): Boolean

    fun onIsDeviceFirmwareUpdateAvailable(
        device: Device,
        firmwareVersion: String,
        hardwareVersion: String,
        callback: ShoeOobeFirmwareRetrievalCallback
    )

    @Throws(Exception::class)
    fun onIsDeviceFirmwareUpdateAvailable(device: Device, firmwareVersion: String, hardwareVersion: String): Boolean

    @Throws(Exception::class)
    fun onRetrieveFirmwareData(device: Device, currentFirmware: String, hardwareVersion: String): ShoeFirmwareUpdateData

    fun onRetrieveFirmwareData(
        device: Device,
        currentFirmware: String,
        hardwareVersion: String,
        callback: ShoeOobeFirmwareRetrievalCallback
    )

    /**
     * The firmware level the device should reach after updating.
     */
    fun onReturnEndingFirmwareLevel(device: Device, currentFirmware: String, hardwareVersion: String): String
}
