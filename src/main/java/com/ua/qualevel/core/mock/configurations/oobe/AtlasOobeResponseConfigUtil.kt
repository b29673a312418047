package com.ua.qualevel.core.mock.configurations.oobe

import com.ua.dalnelia.ble.mock.MockGattWrapper
import com.ua.dalnelia.ble.mock.defaults.DefaultGattReadWriteResponse
import com.ua.dalnelia.ble.spec.CharacteristicSpec
import java.util.UUID

/**
 * The standard characteristics a shoe answers during pairing: its battery, its device information
 * (model, serial number from its address, revisions) and its running speed and cadence service.
 */
object AtlasOobeResponseConfigUtil {

    const val BATTERY_LEVEL_PERCENT: Byte = 100
    const val V1_FIRMWARE_VERSION = "1.9"
    const val V2_FIRMWARE_VERSION = "2.0.0"
    const val HARDWARE_REVISION = "1"
    const val MANUFACTURER_NAME = "Mock"
    const val MODEL_NUMBER = "3000004"

    /** RSC feature flags: stride length and total distance supported. */
    private val RSC_FEATURE = byteArrayOf(0x03, 0x00)
    /** Sensor location: in shoe. */
    private const val SENSOR_LOCATION_IN_SHOE: Byte = 0x04

    @JvmStatic
    fun registerBatteryResponse(mockGattWrapper: MockGattWrapper) {
        register(mockGattWrapper, CharacteristicSpec.BATTERY_LEVEL.uuid, byteArrayOf(BATTERY_LEVEL_PERCENT))
    }

    @JvmStatic
    fun registerDeviceInfoResponses(mockGattWrapper: MockGattWrapper, deviceAddress: String, atlasVersion: Int) {
        val firmware = if (atlasVersion >= 2) V2_FIRMWARE_VERSION else V1_FIRMWARE_VERSION
        register(mockGattWrapper, CharacteristicSpec.MODEL_NUMBER_STRING.uuid, MODEL_NUMBER.toByteArray())
        register(mockGattWrapper, CharacteristicSpec.SERIAL_NUMBER_STRING.uuid, serialNumber(deviceAddress).toByteArray())
        register(mockGattWrapper, CharacteristicSpec.FIRMWARE_REVISION_STRING.uuid, firmware.toByteArray())
        register(mockGattWrapper, CharacteristicSpec.HARDWARE_REVISION_STRING.uuid, HARDWARE_REVISION.toByteArray())
        register(mockGattWrapper, CharacteristicSpec.SOFTWARE_REVISION_STRING.uuid, firmware.toByteArray())
        register(mockGattWrapper, CharacteristicSpec.MANUFACTURER_NAME_STRING.uuid, MANUFACTURER_NAME.toByteArray())
    }

    @JvmStatic
    fun registerRscResponses(mockGattWrapper: MockGattWrapper) {
        register(mockGattWrapper, CharacteristicSpec.RSC_FEATURE.uuid, RSC_FEATURE)
        register(mockGattWrapper, CharacteristicSpec.SENSOR_LOCATION.uuid, byteArrayOf(SENSOR_LOCATION_IN_SHOE))
    }

    /**
     * The address without its colons, so each mocked shoe has its own serial number.
     */
    @JvmStatic
    fun serialNumber(deviceAddress: String): String = deviceAddress.replace(":", "")

    private fun register(mockGattWrapper: MockGattWrapper, uuid: UUID, data: ByteArray) {
        mockGattWrapper.registerResponse(uuid.toString(), DefaultGattReadWriteResponse().apply { setData(data) })
    }
}
