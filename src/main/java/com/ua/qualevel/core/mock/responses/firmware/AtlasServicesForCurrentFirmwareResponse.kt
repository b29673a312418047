/*
 * Answers service discovery on the mocked device with a service list that depends on the firmware
 * version the instance was created with. execute only reports GATT_SUCCESS to the callback.
 * getParameters supplies the list, rebuilding it through calculateServiceList on every call and
 * marking the result as a SERVICES response. AtlasFotaMacpResponse registers a new instance after
 * each simulated update, so later discoveries reflect the new version.
 */
package com.ua.qualevel.core.mock.responses.firmware

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattService

import com.velvadex.core.logging.tags.LogTags
import com.ua.qualevel.core.fota.AtlasFotaUtil
import com.ua.qualevel.core.mock.util.MockAtlasServiceUtil
import com.ua.dalnelia.DeviceLog
import com.ua.dalnelia.ble.mock.GattResponse
import com.ua.dalnelia.ble.mock.GattResponseParameters
import com.ua.dalnelia.ble.mock.GattResponseType
import com.ua.dalnelia.ble.mock.MockBleUtil
import com.ua.dalnelia.mock.CommunicationLayer

import java.util.Collections

/**
 * Class responsible for mocking the correct services for the current Atlas FOTA test use case.
 */
class AtlasServicesForCurrentFirmwareResponse (
    private val currentFirmwareVersion: String? = null,
    private val atlasVersion: Int
) : GattResponse() {
    override fun getCallResponse(type: GattResponseType): Boolean = true

    override fun execute(
        communicationLayer: CommunicationLayer,
        parameters: GattResponseParameters
    ) {
        // The service list itself travels in the parameters returned by getParameters, not in this
        // call.
        parameters.gattWrapperCallback.onServicesDiscovered(BluetoothGatt.GATT_SUCCESS)
    }

    override fun getParameters(): GattResponseParameters {
        return super.getParameters().apply {
            this.serviceList = calculateServiceList(currentFirmwareVersion)
            this.type = GattResponseType.SERVICES
        }
    }

    /**
     * The device info and firmware services are always present, and version "1.9" gets only those
     * two. Other versions gain the RSC, battery, Atlas device info and workout services when
     * compareVersions ranks FW_0_2_26 below the current version. They gain the advertising data
     * command service when compareVersions ranks FW_1_9 below it.
     */
    fun calculateServiceList(currentFirmwareVersion: String?): List<BluetoothGattService> {
        val services = mutableListOf<BluetoothGattService>()
        services.add(MockBleUtil.createDeviceInfoService())
        services.add(MockAtlasServiceUtil.createAtlasFirmwareService(atlasVersion))

        try {
            if (currentFirmwareVersion != FW_1_9) {
                    if (AtlasFotaUtil.compareVersions(FW_0_2_26, currentFirmwareVersion) < 0)  {
                    services.add(MockBleUtil.createRscService())
                    services.add(MockBleUtil.createBatteryService())
                    services.add(MockAtlasServiceUtil.createAtlasDeviceInfoService(atlasVersion))
                    services.add(MockAtlasServiceUtil.createAtlasWorkoutService(atlasVersion))
                }

                    if (AtlasFotaUtil.compareVersions(FW_1_9, currentFirmwareVersion) < 0) {
                        services.add(MockBleUtil.createDeviceInfoService())
                        services.add(MockAtlasServiceUtil.createAdvertisingDataCommandService())
                    }
            }
        } catch(error: IllegalArgumentException) {
            // A version that compareVersions cannot parse is logged here. The list is still
            // returned with whatever services were added before the failure, so discovery still
            // succeeds.
            DeviceLog.error(Collections.singletonList(LogTags.GENERAL), TAG, "Unable to parse firmware version: $currentFirmwareVersion", error)
        }

        return services
    }

    companion object {
        private val TAG: String = AtlasServicesForCurrentFirmwareResponse::class.java.simpleName

        const val FW_0_2_26 = "0.2.26"
        const val FW_1_9 = "1.9"
    }
}
