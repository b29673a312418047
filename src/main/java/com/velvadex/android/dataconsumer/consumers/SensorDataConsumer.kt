/*
 * Passes GPS status and Bluetooth state updates from SensorDataEmitter on to each registered
 * SensorDataListener, with both streams started from one coroutine launched on the inherited
 * scope.
 */
package com.velvadex.android.dataconsumer.consumers

import com.velvadex.android.dataconsumer.DataConsumer
import com.velvadex.android.sensor.SensorDataEmitter
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsume
import kotlinx.coroutines.launch

class SensorDataConsumer  (
        provider: DispatcherProvider,
        private val sensorDataEmitter: SensorDataEmitter
) :  DataConsumer<SensorDataListener>(provider){

    override fun setupListeners() {
        scope.launch {
            sensorDataEmitter.gpsStatus.launchAndConsume(this) { gpsResults ->
                listeners.forEach { it.gpsStatusDataReceived(gpsResults) }
            }

            // Both streams are tied to the same coroutine scope, passed as this, so they live and
            // end together.
            sensorDataEmitter.bluetoothStateChanged.launchAndConsume(this) { bluetoothDeviceState ->
                listeners.forEach { it.bluetoothStateChanged(bluetoothDeviceState) }
            }
        }

    }
}
