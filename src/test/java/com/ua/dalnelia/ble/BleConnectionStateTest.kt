package com.ua.dalnelia.ble

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import com.ua.dalnelia.ConnectStrategy
import com.ua.dalnelia.DeviceCallback
import com.ua.dalnelia.DeviceConnection
import com.ua.dalnelia.core.features.heartrate.HeartRateFeature
import com.ua.dalnelia.core.features.heartrate.HeartRateMeasurement
import com.ua.dalnelia.core.features.heartrate.HeartRateNotificationCallback
import com.ua.dalnelia.exception.DeviceCallbackException
import com.ua.dalnelia.ble.spec.CharacteristicSpec
import com.ua.dalnelia.ble.spec.ServiceSpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.UUID
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class BleConnectionStateTest {

    /** A GATT client that records what the connection asks of it; the test plays the device. */
    private class FakeGatt : GattWrapper {
        var callback: GattWrapperCallback? = null
        var open = false
        var creates = 0
        var disconnects = 0
        val gattServices = mutableListOf<BluetoothGattService>()
        val notificationsSet = mutableListOf<UUID>()

        override fun registerCallback(callback: GattWrapperCallback) { this.callback = callback }
        override fun unregisterCallback(callback: GattWrapperCallback) { this.callback = null }
        override fun create(autoConnect: Boolean): Boolean { creates++; open = true; return true }
        override fun isNotNull() = open
        override fun connect() = open
        override fun disconnect() { disconnects++ }
        override fun close() {}
        override fun kill() { open = false }
        override fun refresh() = true
        override fun discoverServices() = true
        override fun getServices(): List<BluetoothGattService> = gattServices
        override fun readCharacteristic(characteristic: BluetoothGattCharacteristic) = true
        override fun writeCharacteristic(characteristic: BluetoothGattCharacteristic) = true
        override fun setCharacteristicNotification(characteristic: BluetoothGattCharacteristic, enable: Boolean): Boolean {
            notificationsSet.add(characteristic.uuid); return true
        }
        override fun writeDescriptor(descriptor: BluetoothGattDescriptor) = true
    }

    private val direct = Executor { it.run() }
    private lateinit var context: Context
    private val states = mutableListOf<Int>()
    private val recorder = object : DeviceCallback {
        override fun onStatusChanged(deviceConnection: DeviceConnection, statusCode: Int, e: DeviceCallbackException?) {
            states.add(statusCode)
        }
        override fun onFeaturesDiscovered(deviceConnection: DeviceConnection, e: DeviceCallbackException?) {}
    }

    @Before
    fun setUp() {
        context = ApplicationProvider.getApplicationContext()
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setEnabled(true)
    }

    private fun connection(strategy: ConnectStrategy, gatt: FakeGatt): BleConnection {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        val device = BleDevice(adapter.getRemoteDevice("00:11:22:33:44:55"), "00:11:22:33:44:55", "HRM", 2)
        return BleConnection(device, context, strategy, recorder, direct, gatt)
    }

    private fun heartRateService(): BluetoothGattService {
        val service = BluetoothGattService(ServiceSpec.HEART_RATE.uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        val measurement = BluetoothGattCharacteristic(CharacteristicSpec.HEART_RATE_MEASUREMENT.uuid,
            BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0)
        measurement.addDescriptor(BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), 0))
        service.addCharacteristic(measurement)
        return service
    }

    @Test
    fun connectingDiscoversFeaturesAndNotifiedBytesReachTheHeartRateCallback() {
        val gatt = FakeGatt().apply { gattServices.add(heartRateService()) }
        val connection = connection(ConnectStrategy.DIRECT_WITH_RECONNECT, gatt)

        connection.createGatt(context, 0)
        gatt.callback!!.onConnectionStateChange(0, BluetoothProfile.STATE_CONNECTED)
        gatt.callback!!.onServicesDiscovered(0)

        assertTrue(connection.isConnected)
        assertEquals(listOf(BluetoothProfile.STATE_CONNECTED), states)
        val feature = connection.getFeature(HeartRateFeature::class.java)
        assertNotNull(feature)

        val received = mutableListOf<HeartRateMeasurement>()
        feature!!.registerCallback(HeartRateNotificationCallback { received.add(it) })
        feature.setEnableHeartRateMeasurement(true)
        assertEquals(listOf(CharacteristicSpec.HEART_RATE_MEASUREMENT.uuid), gatt.notificationsSet)

        gatt.callback!!.onCharacteristicChanged(CharacteristicSpec.HEART_RATE_MEASUREMENT.uuid, byteArrayOf(0x00, 61))
        assertEquals(61, received.single().heartRate)
    }

    @Test
    fun connectOnANewConnectionCreatesTheGatt() {
        val gatt = FakeGatt().apply { gattServices.add(heartRateService()) }
        val connection = connection(ConnectStrategy.DIRECT_NO_RECONNECT, gatt)

        connection.connect()

        assertEquals(1, gatt.creates)
        gatt.callback!!.onConnectionStateChange(0, BluetoothProfile.STATE_CONNECTED)
        gatt.callback!!.onServicesDiscovered(0)
        assertTrue(connection.isConnected)
    }

    @Test
    fun aDroppedLinkReconnectsOnlyWhenTheStrategySaysSo() {
        val gatt = FakeGatt().apply { gattServices.add(heartRateService()) }
        val keep = connection(ConnectStrategy.DIRECT_WITH_RECONNECT, gatt)
        keep.createGatt(context, 0)
        gatt.callback!!.onConnectionStateChange(0, BluetoothProfile.STATE_CONNECTED)
        gatt.callback!!.onServicesDiscovered(0)
        states.clear()

        gatt.callback!!.onConnectionStateChange(8, BluetoothProfile.STATE_DISCONNECTED)
        assertEquals(listOf(BluetoothProfile.STATE_CONNECTING), states)
        assertEquals(2, gatt.creates)

        states.clear()
        val gatt2 = FakeGatt().apply { gattServices.add(heartRateService()) }
        val once = connection(ConnectStrategy.DIRECT_NO_RECONNECT, gatt2)
        once.createGatt(context, 0)
        gatt2.callback!!.onConnectionStateChange(0, BluetoothProfile.STATE_CONNECTED)
        gatt2.callback!!.onServicesDiscovered(0)
        states.clear()
        gatt2.callback!!.onConnectionStateChange(8, BluetoothProfile.STATE_DISCONNECTED)
        assertEquals(listOf(BluetoothProfile.STATE_DISCONNECTED), states)
        assertFalse(once.isConnected)
        assertEquals(1, gatt2.creates)
    }

    @Test
    fun aDisconnectTheUserAskedForIsNotReconnected() {
        val gatt = FakeGatt().apply { gattServices.add(heartRateService()) }
        val connection = connection(ConnectStrategy.DIRECT_WITH_RECONNECT, gatt)
        connection.createGatt(context, 0)
        gatt.callback!!.onConnectionStateChange(0, BluetoothProfile.STATE_CONNECTED)
        gatt.callback!!.onServicesDiscovered(0)
        states.clear()

        connection.disconnect()
        assertEquals(1, gatt.disconnects)
        gatt.callback!!.onConnectionStateChange(0, BluetoothProfile.STATE_DISCONNECTED)

        assertEquals(listOf(BluetoothProfile.STATE_DISCONNECTED), states)
        assertEquals(1, gatt.creates)
    }
}
