package com.ua.dalnelia.ble.mock

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import com.ua.dalnelia.ble.spec.CharacteristicSpec
import com.ua.dalnelia.ble.spec.DescriptorSpec
import com.ua.dalnelia.ble.spec.ServiceSpec
import java.util.UUID

/**
 * Builds the standard services a mocked device offers on service discovery.
 */
object MockBleUtil {

    private const val READ = BluetoothGattCharacteristic.PROPERTY_READ
    private const val WRITE = BluetoothGattCharacteristic.PROPERTY_WRITE
    private const val NOTIFY = BluetoothGattCharacteristic.PROPERTY_NOTIFY

    @JvmStatic
    fun createDeviceInfoService(): BluetoothGattService = createService(
        ServiceSpec.DEVICE_INFORMATION.uuid,
        listOf(
            CharacteristicSpec.SYSTEM_ID.uuid to READ,
            CharacteristicSpec.MODEL_NUMBER_STRING.uuid to READ,
            CharacteristicSpec.SERIAL_NUMBER_STRING.uuid to READ,
            CharacteristicSpec.FIRMWARE_REVISION_STRING.uuid to READ,
            CharacteristicSpec.HARDWARE_REVISION_STRING.uuid to READ,
            CharacteristicSpec.SOFTWARE_REVISION_STRING.uuid to READ,
            CharacteristicSpec.MANUFACTURER_NAME_STRING.uuid to READ
        )
    )

    @JvmStatic
    fun createBatteryService(): BluetoothGattService = createService(
        ServiceSpec.BATTERY.uuid,
        listOf(CharacteristicSpec.BATTERY_LEVEL.uuid to (READ or NOTIFY))
    )

    @JvmStatic
    fun createRscService(): BluetoothGattService = createService(
        ServiceSpec.RUNNING_SPEED_AND_CADENCE.uuid,
        listOf(
            CharacteristicSpec.RSC_MEASUREMENT.uuid to NOTIFY,
            CharacteristicSpec.RSC_FEATURE.uuid to READ,
            CharacteristicSpec.SENSOR_LOCATION.uuid to READ,
            CharacteristicSpec.SC_CONTROL_POINT.uuid to (WRITE or NOTIFY)
        )
    )

    /**
     * A primary service holding the given characteristics, each with its properties and read and
     * write permission (and a client configuration descriptor when it notifies).
     */
    @JvmStatic
    fun createService(serviceUuid: UUID, characteristics: List<Pair<UUID, Int>>): BluetoothGattService {
        val service = BluetoothGattService(serviceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        for ((uuid, properties) in characteristics) {
            val characteristic = BluetoothGattCharacteristic(
                uuid, properties,
                BluetoothGattCharacteristic.PERMISSION_READ or BluetoothGattCharacteristic.PERMISSION_WRITE
            )
            // A notifying characteristic carries its client configuration descriptor, as on a device.
            if (properties and NOTIFY != 0) {
                characteristic.addDescriptor(BluetoothGattDescriptor(DescriptorSpec.CLIENT_CONFIG_CHAR.uuid,
                    BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE))
            }
            service.addCharacteristic(characteristic)
        }
        return service
    }
}
