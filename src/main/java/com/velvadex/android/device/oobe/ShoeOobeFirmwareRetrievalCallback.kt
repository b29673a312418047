package com.velvadex.android.device.oobe

import com.velvadex.android.device.fota.ShoeFirmwareUpdateData

/**
 * Answers of the host's firmware hooks (ShoeOobeFirmwareIntegrationCallback); each arrives with an
 * Exception that is null on success.
 */
interface ShoeOobeFirmwareRetrievalCallback {
    fun onFirmwareUpdateDataRetrieved(data: ShoeFirmwareUpdateData, e: Exception?)

    fun onDeviceFirmwareRequired(isRequired: Boolean, exception: Exception?)

    fun onDeviceFirmwareAvailable(isAvailable: Boolean, exception: Exception?)
}
