package com.ua.qualevel.core.mock.util

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import com.ua.belrefen.fota.AtlasV2FotaUtil
import com.ua.belrefen.fota.spec.AtlasV2FotaCharacteristicSpec
import com.ua.belrefen.fota.spec.AtlasV2FotaServiceSpec
import com.ua.belrefen.spec.AtlasV2CharacteristicSpec
import com.ua.belrefen.spec.AtlasV2ServiceSpec
import com.ua.dalnelia.ble.mock.MockBleUtil
import com.ua.qualevel.core.feature.command.CommandSpec
import com.ua.qualevel.spec.AtlasCharacteristicSpec
import com.ua.qualevel.spec.AtlasServiceSpec
import java.util.UUID

/**
 * Builds the Atlas services a mocked shoe offers on service discovery, V1 or V2 by the shoe's
 * Atlas version.
 */
object MockAtlasServiceUtil {

    private const val READ_WRITE_NOTIFY = BluetoothGattCharacteristic.PROPERTY_READ or
        BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_NOTIFY

    @JvmStatic
    fun generateV2FotaUUID(assignedNumber: Int): UUID = AtlasV2FotaUtil.generateFotaUUID(assignedNumber)

    /**
     * From Atlas V2 on the FOTA service; a V1 shoe updates through its device info service, whose
     * setup and standby characteristics double as the FOTA test data and mode.
     */
    @JvmStatic
    fun createAtlasFirmwareService(atlasVersion: Int): BluetoothGattService =
        if (atlasVersion >= 2) {
            service(AtlasV2FotaServiceSpec.ATLAS_V2_FOTA.uuid, AtlasV2FotaCharacteristicSpec.values().map { it.uuid })
        } else {
            createAtlasDeviceInfoService(atlasVersion)
        }

    @JvmStatic
    fun createAtlasDeviceInfoService(atlasVersion: Int): BluetoothGattService =
        if (atlasVersion >= 2) {
            service(
                AtlasV2ServiceSpec.ATLAS_V2_DEVICE_SERVICE.uuid,
                listOf(
                    AtlasV2CharacteristicSpec.ATLAS_V2_DATETIME,
                    AtlasV2CharacteristicSpec.ATLAS_V2_SETUP,
                    AtlasV2CharacteristicSpec.ATLAS_V2_STANDBY,
                    AtlasV2CharacteristicSpec.ATLAS_V2_LIFETIME_STATS,
                    AtlasV2CharacteristicSpec.ATLAS_V2_FILE_NOTIFICATION,
                    AtlasV2CharacteristicSpec.ATLAS_V2_FILE_DOWNLOAD
                ).map { it.uuid }
            )
        } else {
            service(
                AtlasServiceSpec.ATLAS_DEVICE_INFO_SERVICE.uuid,
                listOf(
                    AtlasCharacteristicSpec.ATLAS_DATETIME,
                    AtlasCharacteristicSpec.ATLAS_SETUP,
                    AtlasCharacteristicSpec.ATLAS_STANDBY,
                    AtlasCharacteristicSpec.ATLAS_LIFETIME_STATS,
                    AtlasCharacteristicSpec.ATLAS_FILE_NOTIFY
                ).map { it.uuid }
            )
        }

    @JvmStatic
    fun createAtlasWorkoutService(atlasVersion: Int): BluetoothGattService =
        if (atlasVersion >= 2) {
            service(
                AtlasV2ServiceSpec.ATLAS_V2_WORKOUT_SERVICE.uuid,
                listOf(
                    AtlasV2CharacteristicSpec.ATLAS_V2_WORKOUT_STATE,
                    AtlasV2CharacteristicSpec.ATLAS_V2_WORKOUT_DATA
                ).map { it.uuid }
            )
        } else {
            service(
                AtlasServiceSpec.ATLAS_WORKOUT_SERVICE.uuid,
                listOf(AtlasCharacteristicSpec.ATLAS_WORKOUT_STATE, AtlasCharacteristicSpec.ATLAS_WORKOUT_FILE).map { it.uuid }
            )
        }

    /**
     * The command service, through which a shoe from firmware 1.9 on answers the advertising data
     * command.
     */
    @JvmStatic
    fun createAdvertisingDataCommandService(): BluetoothGattService =
        service(CommandSpec.ATLAS_COMMAND_SERVICE.uuid, listOf(CommandSpec.ATLAS_SIMPLE_COMMAND.uuid))

    private fun service(serviceUuid: UUID, characteristics: List<UUID>): BluetoothGattService =
        MockBleUtil.createService(serviceUuid, characteristics.map { it to READ_WRITE_NOTIFY })
}
