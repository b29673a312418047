/*
 * Publishes sensor, Bluetooth and GPS events to any number of collectors, with one shared flow per
 * event kind. Each update method wraps its arguments where needed and emits them from a new
 * coroutine on the main dispatcher, so callers return without suspending. Only read-only views are
 * exposed, so these methods are the only publishers.
 */
package com.velvadex.android.sensor

import com.velvadex.android.sensor.btle.BtleDescriptor
import com.velvadex.android.sensor.gps.GpsStatusData
import com.velvadex.core.coroutines.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * This class manages emitting sensor data to listeners
 */
class SensorDataEmitter(provider: DispatcherProvider) {

    /**
     * The scope's own Job is the parent of every emission coroutine, and provider.main() runs
     * them.
     */
    private val scope: CoroutineScope = CoroutineScope(provider.main() + Job())
    /**
     * The error carries no data: each report is a fresh Any() instance, so collectors only react
     * to its arrival.
     */
    private val mutableSensorBtError = MutableSharedFlow<Any>()
    val sensorBTError = mutableSensorBtError.asSharedFlow()

    private val mutableBTLEDeviceFound = MutableSharedFlow<BtleDescriptor>()
    val btleDeviceFound = mutableBTLEDeviceFound.asSharedFlow()

    private val mutableSensorConnected = MutableSharedFlow<SensorConnected>()
    val sensorConnected = mutableSensorConnected.asSharedFlow()

    private val mutableSensorData = MutableSharedFlow<SensorData>()
    val sensorData = mutableSensorData.asSharedFlow()

    private val mutableGpsStatus = MutableSharedFlow<GpsStatusData>()
    val gpsStatus = mutableGpsStatus.asSharedFlow()

    private val mutableDeviceFeaturesDiscovered = MutableSharedFlow<DeviceFeaturesDiscovered>()
    val deviceFeaturesDiscovered = mutableDeviceFeaturesDiscovered.asSharedFlow()

    private val mutableBluetoothStateChanged = MutableSharedFlow<Int>()
    val bluetoothStateChanged = mutableBluetoothStateChanged.asSharedFlow()


    /**
     * By default, emit waits until every current subscriber has taken the value and drops it if
     * none are subscribed. Launching keeps that wait off the caller.
     */
    fun updateBTLEDeviceFound(descriptor: BtleDescriptor) {
        scope.launch {
            mutableBTLEDeviceFound.emit(descriptor)
        }
    }

    fun updateBluetoothStatus(bluetoothState: Int) {
        scope.launch {
            mutableBluetoothStateChanged.emit(bluetoothState)
        }
    }

    /**
     * Pairs the result flag with the device address so collectors can tell which device finished.
     */
    fun updateDeviceFeaturesDiscovered(success: Boolean, address: String) {
        scope.launch {
            mutableDeviceFeaturesDiscovered.emit(DeviceFeaturesDiscovered(
                success,
                address
            ))
        }
    }

    fun updateGpsStatus(statusData: GpsStatusData) {
        scope.launch {
            mutableGpsStatus.emit(statusData)
        }
    }

    fun updateSensorBTError() {
        scope.launch {
            mutableSensorBtError.emit(Any())
        }
    }

    fun updateSensorConnected(hwSensorId: Int, connectionState: HwSensorManager.ConnectionState) {
        scope.launch {
            mutableSensorConnected.emit(SensorConnected(
                hwSensorId,
                connectionState
            ))
        }
    }

    fun updateSensorData(sensorData: SensorData) {
        scope.launch {
            mutableSensorData.emit(sensorData)
        }
    }
}
