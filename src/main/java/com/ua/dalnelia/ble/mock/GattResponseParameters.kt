package com.ua.dalnelia.ble.mock

import android.bluetooth.BluetoothGattService
import com.ua.dalnelia.ble.GattWrapperCallback
import java.util.UUID

/**
 * What a [GattResponse] is asked to answer: the kind of request, the characteristic and the bytes
 * the app wrote (empty for a read), the callback to answer on, and for service discovery the
 * services the device offers.
 */
class GattResponseParameters {
    var type: GattResponseType = GattResponseType.READ_CHARACTERISTIC
    var characteristicUuid: UUID? = null
    var data: ByteArray = ByteArray(0)
    lateinit var gattWrapperCallback: GattWrapperCallback
    var serviceList: List<BluetoothGattService> = emptyList()
}
