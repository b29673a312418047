/*
 * Mocks the device's FOTA control point for tests, either by injecting one configured failure or
 * by playing a normal firmware update. On each execute the first matching injected error wins, and
 * isFirstTimeError lets it fire only once, so later calls take the happy path. On that path, a
 * write whose first byte is FOTA_OFF_BYTE is acknowledged and the link is reported as
 * disconnected. While fotaFirmwareVersionUpdateList still has entries, the response then advances
 * to the next version and re-registers the firmware revision, service discovery, advertisement
 * command and scan responses for it. currentFirmwareVersion and fwIndex carry that progress from
 * one disable write to the next.
 */
package com.ua.qualevel.core.mock.responses.firmware

import android.bluetooth.BluetoothProfile

import com.velvadex.core.logging.tags.LogTags
import com.ua.qualevel.core.mock.responses.AtlasScanResponse
import com.ua.qualevel.core.mock.util.MockAtlasUtil
import com.ua.qualevel.core.feature.command.CommandSpec
import com.ua.dalnelia.DeviceLog
import com.ua.dalnelia.ble.BleGattStatusCode
import com.ua.dalnelia.ble.GattWrapperCallback
import com.ua.dalnelia.ble.mock.GattResponse
import com.ua.dalnelia.ble.mock.GattResponseParameters
import com.ua.dalnelia.ble.mock.GattResponseType
import com.ua.dalnelia.ble.mock.MockBleScanner
import com.ua.dalnelia.ble.mock.MockGattWrapper
import com.ua.dalnelia.ble.mock.defaults.DefaultGattCommandFeatureResponse
import com.ua.dalnelia.ble.mock.defaults.DefaultGattReadWriteResponse
import com.ua.dalnelia.ble.spec.CharacteristicSpec
import com.ua.dalnelia.mock.CommunicationLayer
import com.ua.dalnelia.mock.ScanningLayerQueue

import java.util.Collections

class AtlasFotaMacpResponse(
    private val scanningLayerQueue: ScanningLayerQueue,
    private var currentFirmwareVersion: String,
    private val deviceAddress: String,
    private val atlasVersion: Int,
    private val modelNumber: Int,
    private val color: Short,
    private val testMode: Byte,
    private val fotaErrorInjectionState: Int,
    private val fotaFirmwareVersionUpdateList: List<String>? = null,
    private var fwIndex: Int = 0
) : GattResponse() {

    /**
     * Shared by all error cases and cleared by the first shouldHandleErrorCase check that matches,
     * so at most one injected error is played per instance.
     */
    private var isFirstTimeError = true

    override fun getCallResponse(type: GattResponseType): Boolean = true

    override fun execute(communicationLayer: CommunicationLayer, parameters: GattResponseParameters) {
        // Calls on any other kind of layer do nothing.
        if (communicationLayer is MockGattWrapper) {
            val gattWrapperCallback = parameters.gattWrapperCallback

            // Error injection states: 3 = OTP allocation, 1 = auto sleep, 2 = out of range
            when {
                // fotaErrorInjectionState holds a single value, so at most one branch can match;
                // any other state, or any call after the error has fired, falls through to the
                // happy path.
                shouldHandleErrorCase(3) -> executeOTPAllocationError(gattWrapperCallback, parameters)
                shouldHandleErrorCase(1) -> executeDeviceAutoSleepDisconnectError(gattWrapperCallback)
                shouldHandleErrorCase(2) -> executeDeviceOutOfRangeDisconnectError(gattWrapperCallback)
                else -> executeFotaHappyPath(communicationLayer, parameters)
            }
        }
    }

    fun executeFotaHappyPath(communicationLayer: MockGattWrapper, parameters: GattResponseParameters) {
        DeviceLog.info(Collections.singletonList(LogTags.GENERAL), TAG, "Mocking FOTA Happy Path")

        val data = parameters.data
        val gattWrapperCallback = parameters.gattWrapperCallback

        if (parameters.type == GattResponseType.WRITE_CHARACTERISTIC) {
            // Needs at least one data byte; any first byte other than FOTA_OFF_BYTE is simply
            // acknowledged with status 0.
            if (data[0] == FOTA_OFF_BYTE) {
                respondToFotaDisable(communicationLayer, gattWrapperCallback, parameters)
            } else {
                gattWrapperCallback.onCharacteristicWrite(parameters.characteristicUuid, data, 0)
            }
        } else if (parameters.type == GattResponseType.NOTIFY) {
            // Notifications are also echoed back through the write callback with status 0.
            gattWrapperCallback.onCharacteristicWrite(parameters.characteristicUuid, data, 0)
        }
    }

    fun respondToFotaDisable(
        communicationLayer: MockGattWrapper,
        gattWrapperCallback: GattWrapperCallback,
        parameters: GattResponseParameters
    ) {
        gattWrapperCallback.onCharacteristicWrite(parameters.characteristicUuid, parameters.data, 0)
        // The acknowledgement comes before the disconnect, so the client sees its write succeed
        // before the link drops.
        gattWrapperCallback.onConnectionStateChange(BleGattStatusCode.GATT_SUCCESS.value, BluetoothProfile.STATE_DISCONNECTED)

        // updateFirmwareResponse must run first, because it moves currentFirmwareVersion to the
        // next entry, which the three calls after it then describe.
        if (hasFotaUpdates()) {
            updateFirmwareResponse(communicationLayer)
            communicationLayer.registerResponse("SERVICE", AtlasServicesForCurrentFirmwareResponse(currentFirmwareVersion, atlasVersion))
            updateAdvertisementDataGattCommandResponse(communicationLayer, currentFirmwareVersion)
            updateScanResponseForFirmwareVersion(currentFirmwareVersion)
        }
    }

    fun executeOTPAllocationError(gattWrapperCallback: GattWrapperCallback, parameters: GattResponseParameters) {
        DeviceLog.info(Collections.singletonList(LogTags.GENERAL), TAG, "Mocking FOTA Error Injection: OTP Allocation Error (Not enough space on pod)")

        // Fails the write with no data and with FOTA_ERROR_FREE_OTP_NOT_AVAILABLE_STATUS_CODE as
        // the status instead of 0.
        gattWrapperCallback.onCharacteristicWrite(parameters.characteristicUuid,null, FOTA_ERROR_FREE_OTP_NOT_AVAILABLE_STATUS_CODE)
    }

    fun executeDeviceAutoSleepDisconnectError(gattWrapperCallback: GattWrapperCallback) {
        DeviceLog.info(Collections.singletonList(LogTags.GENERAL), TAG, "Mocking FOTA Error Injection: Auto Sleep (Device Disconnect)")

        // The two disconnect errors differ only in the status code passed along with
        // STATE_DISCONNECTED.
        gattWrapperCallback.onConnectionStateChange(BleGattStatusCode.GATT_CONN_TERMINATE_PEER_USER.value, BluetoothProfile.STATE_DISCONNECTED)
    }

    fun executeDeviceOutOfRangeDisconnectError(gattWrapperCallback: GattWrapperCallback) {
        DeviceLog.info(Collections.singletonList(LogTags.GENERAL), TAG, "Mocking FOTA Error Injection: Out of Range (Device Disconnect)")

        gattWrapperCallback.onConnectionStateChange(BleGattStatusCode.GATT_CONN_TIMEOUT.value, BluetoothProfile.STATE_DISCONNECTED)
    }

    fun shouldHaveAdvertisementData(currentFirmwareVersion: String): Boolean {
        // For example, atlasVersion 2 with version "2.0" gives true, while version "1.9" or
        // atlasVersion 1 gives false.
        return atlasVersion >= 0x02 && currentFirmwareVersion != "1.9"
    }

    fun updateFirmwareResponse(communicationLayer: MockGattWrapper) {
        // Reads the entry at fwIndex, so callers check hasFotaUpdates first. With the list ["2.0",
        // "2.1"], the first call switches to "2.0" and leaves fwIndex at 1, and the second
        // switches to "2.1" and leaves it at 2.
        val nextFirmwareVersion = fotaFirmwareVersionUpdateList?.get(fwIndex)
        nextFirmwareVersion?.let { firmwareVersion ->
            currentFirmwareVersion = firmwareVersion
            val data = firmwareVersion.toByteArray()
            val firmwareResponse = DefaultGattReadWriteResponse().apply {
                setData(data)
            }

            communicationLayer.registerResponse(
                CharacteristicSpec.FIRMWARE_REVISION_STRING.uuid.toString(),
                firmwareResponse
            )
        }

        // Advances even when the list is null, so each call moves past one entry.
        fwIndex++
    }

    fun updateAdvertisementDataGattCommandResponse(
        communicationLayer: MockGattWrapper,
        currentFirmwareVersion: String
    ) {
        if (shouldHaveAdvertisementData(currentFirmwareVersion)) {
            val advertisementData = MockAtlasUtil.createManufacturerData(atlasVersion, modelNumber, color, testMode)
            // Without manufacturer data nothing is registered, and any earlier response for that
            // UUID is left as it was.
            if (advertisementData != null) {
                val adData = MockAtlasUtil.createAdvertisementDataPacket(advertisementData)
                val gattCommandFeatureResponse = DefaultGattCommandFeatureResponse(adData)
                communicationLayer.registerResponse(
                    CommandSpec.ATLAS_SIMPLE_COMMAND.uuid.toString(),
                    gattCommandFeatureResponse
                )
            }
        }
    }

    fun updateScanResponseForFirmwareVersion(currentFirmwareVersion: String) {
        if (shouldHaveAdvertisementData(currentFirmwareVersion)) {
            val scanningLayer = scanningLayerQueue.scanningLayer

            if (scanningLayer is MockBleScanner) {
                var scanningResponse = scanningLayer.getScanningResponse()
                // When no scan response is registered, a fresh AtlasScanResponse is used; an
                // existing response of another type is left untouched and nothing is registered.
                if (scanningResponse == null) {
                    scanningResponse = AtlasScanResponse()
                }

                if (scanningResponse is AtlasScanResponse) {
                    scanningResponse.deviceName =
                        MockAtlasUtil.getDeviceAdvertisementName(deviceAddress, atlasVersion, currentFirmwareVersion)

                    val currentAdvData = MockAtlasUtil.createManufacturerData(atlasVersion, modelNumber, color, testMode)

                    // A null manufacturer payload keeps the scan record already on the response,
                    // while the device name is still updated.
                    if (currentAdvData != null) {
                        scanningResponse.scanRecord = currentAdvData
                    }
                    scanningLayer.registerScanningResponse(scanningResponse)
                }
            }
        }
    }

    fun hasFotaUpdates(): Boolean {
        // A null list counts as empty, so it never reports updates.
        return fwIndex < (fotaFirmwareVersionUpdateList?.size ?: 0)
    }

    fun shouldHandleErrorCase(errorCase: Int): Boolean {
        return (fotaErrorInjectionState == errorCase && isFirstTimeError).also {
            // Only a match clears the flag; a check that does not match leaves it set for the next
            // case.
            isFirstTimeError = if (it) false else isFirstTimeError
        }
    }

    companion object {
        const val FOTA_OFF_BYTE: Byte = 0x02.toByte()
        private val TAG = AtlasFotaMacpResponse::class.java.simpleName
        const val FOTA_ERROR_FREE_OTP_NOT_AVAILABLE_STATUS_CODE = 0x15
    }
}
