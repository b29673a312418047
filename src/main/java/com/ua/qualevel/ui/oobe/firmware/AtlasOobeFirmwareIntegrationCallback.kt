/*
 * Lets callers ask whether a device, given its firmware and hardware versions, needs or can take
 * an update, fetch the update data, and get an ending firmware level. Checking required, checking
 * available and retrieving data each come twice: a blocking form declared to throw, and a form
 * that answers through AtlasOobeFirmwareRetrievalCallback.
 */
package com.ua.qualevel.ui.oobe.firmware

import com.ua.dalnelia.Device

interface AtlasOobeFirmwareIntegrationCallback {

    fun onCanLaunchRequiredFirmwareUpdate(): Boolean

    fun onIsDeviceFirmwareUpdateRequired(
        device: Device,
        firmwareVersion: String,
        hardwareVersion: String,
        callback: AtlasOobeFirmwareRetrievalCallback
    )

    @Throws(Exception::class)
    fun onIsDeviceFirmwareUpdateRequired(device: Device, firmwareVersion: String, hardwareVersion: String): Boolean

    fun onIsDeviceFirmwareUpdateAvailable(
        device: Device,
        firmwareVersion: String,
        hardwareVersion: String,
        callback: AtlasOobeFirmwareRetrievalCallback
    )

    @Throws(Exception::class)
    fun onIsDeviceFirmwareUpdateAvailable(device: Device, firmwareVersion: String, hardwareVersion: String): Boolean

    /**
     * In the blocking forms, failures come out as thrown exceptions rather than through the
     * callback's exception argument.
     */
    @Throws(Exception::class)
    fun onRetrieveFirmwareData(device: Device, currentFirmware: String, hardwareVersion: String): AtlasFirmwareUpdateData

    fun onRetrieveFirmwareData(
        device: Device,
        currentFirmware: String,
        hardwareVersion: String,
        callback: AtlasOobeFirmwareRetrievalCallback,
    )

    fun onReturnEndingFirmwareLevel(device: Device, currentFirmware: String, hardwareVersion: String): String
}
