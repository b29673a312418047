package com.ua.dalnelia.ble.mock.defaults

import android.bluetooth.BluetoothGatt
import com.ua.dalnelia.ble.mock.GattResponse
import com.ua.dalnelia.ble.mock.GattResponseParameters
import com.ua.dalnelia.ble.mock.GattResponseType
import com.ua.dalnelia.mock.CommunicationLayer

/**
 * A command characteristic: a written command is acknowledged and answered by a notification
 * carrying [responsePacket] (a whole response: command, status, payload size and payload).
 */
class DefaultGattCommandFeatureResponse(private val responsePacket: ByteArray) : GattResponse() {

    override fun getCallResponse(type: GattResponseType): Boolean =
        type == GattResponseType.WRITE_CHARACTERISTIC || type == GattResponseType.READ_CHARACTERISTIC

    override fun execute(communicationLayer: CommunicationLayer, parameters: GattResponseParameters) {
        val callback = parameters.gattWrapperCallback
        val uuid = parameters.characteristicUuid
        if (parameters.type == GattResponseType.WRITE_CHARACTERISTIC) {
            callback.onCharacteristicWrite(uuid, parameters.data, BluetoothGatt.GATT_SUCCESS)
            callback.onCharacteristicChanged(uuid, responsePacket.copyOf())
        } else {
            callback.onCharacteristicRead(uuid, responsePacket.copyOf(), BluetoothGatt.GATT_SUCCESS)
        }
    }
}
