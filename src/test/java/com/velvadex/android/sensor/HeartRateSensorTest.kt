package com.velvadex.android.sensor

import android.app.ActivityManager
import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.PowerManager
import com.velvadex.android.common.SystemSettings
import com.ua.zenvenix.MeasurementSystem
import com.velvadex.android.activity.format.signedInUserManager
import com.velvadex.android.record.prefs.RecordTimerStorage
import com.velvadex.android.sensor.btle.BleGattAttributes
import com.velvadex.android.sensor.btle.BleService
import com.velvadex.android.sensor.btle.BleSensorHeartRate_Factory
import com.velvadex.android.time.NtpSystemTime
import com.velvadex.core.coroutines.DispatcherProvider
import dagger.internal.Provider
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * A heart-rate monitor found in a Bluetooth scan is connected by the sensor manager, and the beats
 * per minute its GATT notification carries reach the sensor data emitter (the record screen's cell).
 */
@RunWith(RobolectricTestRunner::class)
class HeartRateSensorTest {

    @Suppress("UNCHECKED_CAST")
    private fun <T> none(): Provider<T> = Provider { null as T }

    @Test
    fun aHeartRateMonitorsReadingReachesTheSensorEmitter() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        val bluetooth: BluetoothAdapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(bluetooth).setEnabled(true)
        val bleService = Robolectric.setupService(BleService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, BleService::class.java), bleService.onBind(null))

        val users = signedInUserManager(MeasurementSystem.IMPERIAL)
        val ntp = NtpSystemTime(app, RecordTimerStorage())
        val emitter = SensorDataEmitter(DispatcherProvider())
        val settings = SystemSettings(app, app.getSystemService(NotificationManager::class.java),
            app.getSystemService(PowerManager::class.java), app.getSystemService(ActivityManager::class.java))
        val manager = HwSensorManager()
        val heartRate = BleSensorHeartRate_Factory.create(
            Provider<Context> { app }, Provider { ntp }, none(), Provider { manager }, Provider { users },
            Provider<Context> { app }, Provider { settings }, none(), Provider<Context> { app }, Provider { ntp }, none(), none())
        manager.context = app
        manager.userManager = users
        manager.sensorDataEmitter = emitter
        manager.hwSensorController = HwSensorController().also {
            it.context = app
            it.systemSettings = settings
            it.bleSensorHeartRateProvider = javax.inject.Provider { heartRate.get() }
        }

        val cells = mutableListOf<String?>()
        val connected = mutableListOf<HwSensorManager.ConnectionState>()
        val collector = CoroutineScope(Dispatchers.Main)
        collector.launch { emitter.sensorData.collect { cells += it.dataLeftCell } }
        collector.launch { emitter.sensorConnected.collect { connected += it.connectionState } }
        ShadowLooper.idleMainLooper()

        // The record screen picks the heart-rate sensor (id 1): the scan starts and finds a monitor.
        manager.startSensorAdapter(1, true)
        val monitor: BluetoothDevice = bluetooth.getRemoteDevice("00:11:22:33:44:55")
        shadowOf(monitor).setName("HRM-Pro")
        shadowOf(bluetooth.bluetoothLeScanner).scanCallbacks.toList().forEach { callback: ScanCallback ->
            callback.onScanResult(ScanSettingsAllMatches, ScanResult(monitor, null, -60, 0L))
        }
        // The user taps connect: the first monitor found is connected over GATT.
        manager.connectionAction(1, null)
        ShadowLooper.idleMainLooper()
        val gatt = shadowOf(monitor).bluetoothGatts.single()
        val callback = shadowOf(gatt).gattCallback
        callback.onConnectionStateChange(gatt, 0, BluetoothProfile.STATE_CONNECTED)
        ShadowLooper.idleMainLooper()

        // The monitor notifies 72 bpm (flags 0: one byte of beats per minute).
        val measurement = BluetoothGattCharacteristic(
            UUID.fromString(BleGattAttributes.HEART_RATE_MEASUREMENT),
            BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ)
        measurement.setValue(byteArrayOf(0, 72))
        callback.onCharacteristicChanged(gatt, measurement)
        ShadowLooper.idleMainLooper()
        collector.cancel()

        assertEquals(HwSensorManager.ConnectionState.CONNECTED, connected.last())
        assertEquals("72", cells.last())
    }

    private companion object {
        const val ScanSettingsAllMatches = 1
    }
}
