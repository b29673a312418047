package com.ua.qualevel.common

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ua.dalnelia.DeviceCallback
import com.ua.dalnelia.DeviceConnection
import com.ua.dalnelia.DeviceConnectionSettings
import com.ua.dalnelia.Provider
import com.ua.dalnelia.ble.BleDevice
import com.ua.dalnelia.ble.GattWrapper
import com.ua.dalnelia.ble.GattWrapperCallback
import com.ua.dalnelia.ble.feature.fota.ti.TiFota
import com.ua.dalnelia.exception.DeviceCallbackException
import com.ua.qualevel.spec.AtlasServiceSpec
import java.time.Duration
import java.util.UUID
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A first-generation shoe's connection counts as connected only once the TI download service has
 * said which firmware image the shoe runs: image A puts it in updater mode, B (or no answer within a
 * second) does not, and a shoe without the service is dropped.
 */
@RunWith(RobolectricTestRunner::class)
class AtlasV1ConnectionTest {

    private val cccd = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    private lateinit var context: Context
    private val states = mutableListOf<Int>()

    /** Plays the shoe's GATT: every write and descriptor write is acknowledged on the main looper. */
    private class ShoeGatt(private val offered: List<BluetoothGattService>) : GattWrapper {
        var callback: GattWrapperCallback? = null
        var open = false
        var disconnects = 0
        val written = mutableListOf<UUID>()
        private val main = Handler(Looper.getMainLooper())

        override fun registerCallback(callback: GattWrapperCallback) { this.callback = callback }
        override fun unregisterCallback(callback: GattWrapperCallback) { this.callback = null }
        override fun create(autoConnect: Boolean): Boolean { open = true; return true }
        override fun isNotNull() = open
        override fun connect() = open
        override fun disconnect() { disconnects++ }
        override fun close() {}
        override fun kill() { open = false }
        override fun refresh() = true
        override fun discoverServices() = true
        override fun getServices(): List<BluetoothGattService> = offered
        override fun readCharacteristic(characteristic: BluetoothGattCharacteristic) = true
        override fun writeCharacteristic(characteristic: BluetoothGattCharacteristic): Boolean {
            written += characteristic.uuid
            main.post { callback?.onCharacteristicWrite(characteristic.uuid, characteristic.value, 0) }
            return true
        }
        override fun setCharacteristicNotification(characteristic: BluetoothGattCharacteristic, enable: Boolean) = true
        override fun writeDescriptor(descriptor: BluetoothGattDescriptor): Boolean {
            main.post { callback?.onDescriptorWrite(descriptor.characteristic.service.uuid, descriptor.uuid, descriptor.value, 0) }
            return true
        }
    }

    @Before
    fun setUp() {
        context = ApplicationProvider.getApplicationContext()
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf((context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
    }

    private fun service(uuid: UUID, vararg characteristics: UUID) =
        BluetoothGattService(uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
            characteristics.forEach {
                addCharacteristic(BluetoothGattCharacteristic(it, BluetoothGattCharacteristic.PROPERTY_WRITE or
                    BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0).apply { addDescriptor(BluetoothGattDescriptor(cccd, 0)) })
            }
        }

    private fun downloadService() = service(TiFota.SERVICE_UUID, TiFota.IMAGE_IDENTIFY_UUID, TiFota.IMAGE_BLOCK_UUID)

    /** Connects an AtlasDevice over the given GATT, as the device manager's settings have it. */
    private fun connect(gatt: ShoeGatt): AtlasV1Connection {
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        val shoe = AtlasDevice(adapter.getRemoteDevice("AA:BB:CC:00:00:01"), "AA:BB:CC:00:00:01", "UA Footpod", -50)
        val settings = DeviceConnectionSettings.Builder(context)
            .setDeviceCallback(object : DeviceCallback {
                override fun onStatusChanged(connection: DeviceConnection, statusCode: Int, e: DeviceCallbackException?) { states += statusCode }
                override fun onFeaturesDiscovered(connection: DeviceConnection, e: DeviceCallbackException?) {}
            })
            .setCallbackExecutor(Executor { it.run() })
            .setProvider(object : Provider(context) {
                override fun createGattWrapper(device: BleDevice, context: Context): GattWrapper = gatt
            })
            .build()
        val connection = shoe.createBleConnection(settings) as AtlasV1Connection
        connection.createGatt(context, 0)
        gatt.callback!!.onConnectionStateChange(0, BluetoothProfile.STATE_CONNECTED)
        gatt.callback!!.onServicesDiscovered(0)
        shadowOf(Looper.getMainLooper()).idle()
        return connection
    }

    @Test
    fun theImageTheShoeNamesDecidesItsUpdaterModeAndTheConnectionIsMade() {
        val gatt = ShoeGatt(listOf(service(AtlasServiceSpec.ATLAS_DEVICE_INFO_SERVICE.uuid), downloadService()))
        val connection = connect(gatt)
        assertTrue(TiFota.IMAGE_IDENTIFY_UUID in gatt.written)        // the image was asked for
        assertEquals(emptyList<Int>(), states)                          // not connected before the answer

        gatt.callback!!.onCharacteristicChanged(TiFota.IMAGE_IDENTIFY_UUID, byteArrayOf(0x04, 0x00, 0x00, 0x7C))
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(connection.isInUpdaterMode)                          // version 4: even, image A
        assertEquals(listOf(BluetoothProfile.STATE_CONNECTED), states)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(listOf(BluetoothProfile.STATE_CONNECTED), states)  // the fallback was cancelled
    }

    @Test
    fun withoutAnAnswerTheShoeIsTakenToRunImageB() {
        val connection = connect(ShoeGatt(listOf(downloadService())))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))

        assertFalse(connection.isInUpdaterMode)
        assertEquals(listOf(BluetoothProfile.STATE_CONNECTED), states)
    }

    @Test
    fun anAnswerAfterTheFallbackSetsUpdaterModeWithoutConnectingAgain() {
        val gatt = ShoeGatt(listOf(service(AtlasServiceSpec.ATLAS_DEVICE_INFO_SERVICE.uuid), downloadService()))
        val connection = connect(gatt)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(listOf(BluetoothProfile.STATE_CONNECTED), states)

        gatt.callback!!.onCharacteristicChanged(TiFota.IMAGE_IDENTIFY_UUID, byteArrayOf(0x04, 0x00, 0x00, 0x7C))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertTrue(connection.isInUpdaterMode)                          // the late answer still names image A
        assertEquals(listOf(BluetoothProfile.STATE_CONNECTED), states)  // and the connection is reported once
    }

    @Test
    fun aShoeWithoutTheDownloadServiceIsDropped() {
        val gatt = ShoeGatt(listOf(service(AtlasServiceSpec.ATLAS_DEVICE_INFO_SERVICE.uuid)))
        connect(gatt)

        assertEquals(1, gatt.disconnects)
        assertFalse(BluetoothProfile.STATE_CONNECTED in states)
    }
}
