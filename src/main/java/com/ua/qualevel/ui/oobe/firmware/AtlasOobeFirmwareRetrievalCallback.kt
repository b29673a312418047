/*
 * Receives each asynchronous answer from the firmware checks, paired with a nullable exception.
 */
package com.ua.qualevel.ui.oobe.firmware

interface AtlasOobeFirmwareRetrievalCallback {
    fun onFirmwareUpdateDataRetrieved(firmwares: AtlasFirmwareUpdateData, e: Exception?)

    fun onDeviceFirmwareRequired(required: Boolean, e: Exception?)

    fun onDeviceFirmwareAvailable(available: Boolean, e: Exception?)
}
