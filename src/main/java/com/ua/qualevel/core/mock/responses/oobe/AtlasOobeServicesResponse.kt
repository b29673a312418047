package com.ua.qualevel.core.mock.responses.oobe

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattService
import com.ua.dalnelia.ble.mock.GattResponse
import com.ua.dalnelia.ble.mock.GattResponseParameters
import com.ua.dalnelia.ble.mock.GattResponseType
import com.ua.dalnelia.ble.mock.MockBleUtil
import com.ua.dalnelia.mock.CommunicationLayer
import com.ua.qualevel.core.mock.util.MockAtlasServiceUtil

/**
 * Service discovery of a shoe out of the box: the standard device info, battery and RSC services,
 * the Atlas device info, workout and firmware services, and from Atlas V2 on the command service.
 */
class AtlasOobeServicesResponse(private val atlasVersion: Int) : GattResponse() {

    override fun getCallResponse(type: GattResponseType): Boolean = type == GattResponseType.SERVICES

    override fun execute(communicationLayer: CommunicationLayer, parameters: GattResponseParameters) {
        parameters.gattWrapperCallback.onServicesDiscovered(BluetoothGatt.GATT_SUCCESS)
    }

    override fun getParameters(): GattResponseParameters {
        return super.getParameters().apply {
            serviceList = createServiceList()
            type = GattResponseType.SERVICES
        }
    }

    fun createServiceList(): List<BluetoothGattService> {
        val services = mutableListOf(
            MockBleUtil.createDeviceInfoService(),
            MockBleUtil.createBatteryService(),
            MockBleUtil.createRscService(),
            MockAtlasServiceUtil.createAtlasDeviceInfoService(atlasVersion),
            MockAtlasServiceUtil.createAtlasWorkoutService(atlasVersion)
        )
        if (atlasVersion >= 2) {
            services.add(MockAtlasServiceUtil.createAtlasFirmwareService(atlasVersion))
            services.add(MockAtlasServiceUtil.createAdvertisingDataCommandService())
        }
        return services
    }
}
