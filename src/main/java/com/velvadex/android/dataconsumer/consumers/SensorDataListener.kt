package com.velvadex.android.dataconsumer.consumers

import com.velvadex.android.dataconsumer.DataListener
import com.velvadex.android.sensor.gps.GpsStatusData

/**
 * Told what the [SensorDataConsumer] receives from the sensor emitter: the GPS status and each
 * change of the Bluetooth radio's state (a BluetoothAdapter STATE_* value).
 */
abstract class SensorDataListener : DataListener {
    open fun gpsStatusDataReceived(gpsStatusData: GpsStatusData) {}

    open fun bluetoothStateChanged(state: Int) {}
}
