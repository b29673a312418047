package com.ua.qualevel.core.mock.responses.stats

import android.bluetooth.BluetoothGatt
import com.ua.dalnelia.ble.mock.GattResponse
import com.ua.dalnelia.ble.mock.GattResponseParameters
import com.ua.dalnelia.ble.mock.GattResponseType
import com.ua.dalnelia.mock.CommunicationLayer
import com.ua.qualevel.core.mock.configurations.stats.MockLifetimeStats

/**
 * Answers a read of the lifetime stats characteristic in the shoe's format: five 3-byte little
 * endian values, steps and workout steps halved (the app doubles them back).
 */
class AtlasLifetimeStatsResponse(private val stats: MockLifetimeStats) : GattResponse() {

    override fun getCallResponse(type: GattResponseType): Boolean = type == GattResponseType.READ_CHARACTERISTIC

    override fun execute(communicationLayer: CommunicationLayer, parameters: GattResponseParameters) {
        parameters.gattWrapperCallback.onCharacteristicRead(parameters.characteristicUuid, encode(), BluetoothGatt.GATT_SUCCESS)
    }

    fun encode(): ByteArray {
        val values = intArrayOf(
            stats.lifetimeSteps / 2, stats.activeTime, stats.workoutTime, stats.workoutSteps / 2, stats.workoutDistance
        )
        val data = ByteArray(values.size * 3)
        values.forEachIndexed { index, value ->
            data[index * 3] = (value and 0xFF).toByte()
            data[index * 3 + 1] = ((value shr 8) and 0xFF).toByte()
            data[index * 3 + 2] = ((value shr 16) and 0xFF).toByte()
        }
        return data
    }
}
