package com.velvadex.android.dataconsumer.consumers

import com.velvadex.android.dataconsumer.DataListener
import io.uacf.studio.data.DeviceConnectionInformation

/**
 * Told what the [DeviceDataConsumer] receives from the device emitter: each change of a device's
 * connection (its status, address and any error).
 */
abstract class DeviceDataListener : DataListener {
    open fun onDeviceConnectionInfoReceived(connectionInformation: DeviceConnectionInformation) {}
}
