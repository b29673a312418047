package com.ua.dalnelia.ble.mock.defaults

import android.bluetooth.BluetoothGatt
import com.ua.dalnelia.ble.mock.GattResponse
import com.ua.dalnelia.ble.mock.GattResponseParameters
import com.ua.dalnelia.ble.mock.GattResponseType
import com.ua.dalnelia.mock.CommunicationLayer

/**
 * A characteristic that holds a value: a read answers it, a write stores what was written and
 * acknowledges it.
 */
open class DefaultGattReadWriteResponse : GattResponse() {

    private var data: ByteArray = ByteArray(0)

    @Synchronized
    fun setData(data: ByteArray) {
        this.data = data.copyOf()
    }

    @Synchronized
    fun getData(): ByteArray = data.copyOf()

    override fun getCallResponse(type: GattResponseType): Boolean =
        type == GattResponseType.READ_CHARACTERISTIC || type == GattResponseType.WRITE_CHARACTERISTIC

    override fun execute(communicationLayer: CommunicationLayer, parameters: GattResponseParameters) {
        val callback = parameters.gattWrapperCallback
        when (parameters.type) {
            GattResponseType.READ_CHARACTERISTIC ->
                callback.onCharacteristicRead(parameters.characteristicUuid, getData(), BluetoothGatt.GATT_SUCCESS)
            GattResponseType.WRITE_CHARACTERISTIC -> {
                setData(parameters.data)
                callback.onCharacteristicWrite(parameters.characteristicUuid, parameters.data, BluetoothGatt.GATT_SUCCESS)
            }
            else -> Unit
        }
    }
}
