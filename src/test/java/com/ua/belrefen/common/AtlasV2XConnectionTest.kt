package com.ua.belrefen.common

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import com.ua.belrefen.feature.workout.AtlasV2WorkoutFeature
import com.ua.belrefen.fota.AtlasV2FotaFeature
import com.ua.belrefen.fota.spec.AtlasV2FotaCharacteristicSpec
import com.ua.belrefen.fota.spec.AtlasV2FotaServiceSpec
import com.ua.belrefen.spec.AtlasV2CharacteristicSpec
import com.ua.belrefen.spec.AtlasV2ServiceSpec
import com.ua.qualevel.core.feature.activity.ActivityCommandFeature
import com.ua.qualevel.core.feature.command.CommandSpec
import com.ua.qualevel.core.feature.workout.AtlasWorkoutVisitor
import com.ua.qualevel.core.feature.workout.callbacks.AtlasWorkoutCallback
import com.ua.dalnelia.ConnectStrategy
import com.ua.dalnelia.DeviceCallback
import com.ua.dalnelia.DeviceConnection
import com.ua.dalnelia.ble.BleDevice
import com.ua.dalnelia.ble.GattWrapper
import com.ua.dalnelia.ble.GattWrapperCallback
import com.ua.dalnelia.ble.spec.DescriptorSpec
import com.ua.dalnelia.exception.DeviceCallbackException
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Date
import java.util.UUID
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class AtlasV2XConnectionTest {

    /** A GATT client that records what the connection writes; the test plays the pod. */
    private class FakeGatt : GattWrapper {
        var callback: GattWrapperCallback? = null
        val gattServices = mutableListOf<BluetoothGattService>()
        val writes = mutableListOf<Pair<UUID, ByteArray>>()
        val descriptorWrites = mutableListOf<Pair<UUID, ByteArray>>()

        override fun registerCallback(callback: GattWrapperCallback) { this.callback = callback }
        override fun unregisterCallback(callback: GattWrapperCallback) { this.callback = null }
        override fun create(autoConnect: Boolean) = true
        override fun isNotNull() = true
        override fun connect() = true
        override fun disconnect() {}
        override fun close() {}
        override fun kill() {}
        override fun refresh() = true
        override fun discoverServices() = true
        override fun getServices(): List<BluetoothGattService> = gattServices
        override fun readCharacteristic(characteristic: BluetoothGattCharacteristic) = true
        override fun writeCharacteristic(characteristic: BluetoothGattCharacteristic): Boolean {
            writes.add(characteristic.uuid to characteristic.value.clone()); return true
        }
        override fun setCharacteristicNotification(characteristic: BluetoothGattCharacteristic, enable: Boolean) = true
        override fun writeDescriptor(descriptor: BluetoothGattDescriptor): Boolean {
            descriptorWrites.add(descriptor.characteristic.uuid to descriptor.value.clone()); return true
        }

        /** Acknowledges the last descriptor write, as the radio does. */
        fun ackDescriptor() {
            val (uuid, value) = descriptorWrites.last()
            callback!!.onDescriptorWrite(uuid, DescriptorSpec.CLIENT_CONFIG_CHAR.uuid, value, 0)
        }

        fun ackWrite() {
            val (uuid, value) = writes.last()
            callback!!.onCharacteristicWrite(uuid, value, 0)
        }
    }

    private val direct = Executor { it.run() }
    private lateinit var context: Context
    private val noCallback = object : DeviceCallback {
        override fun onStatusChanged(deviceConnection: DeviceConnection, statusCode: Int, e: DeviceCallbackException?) {}
        override fun onFeaturesDiscovered(deviceConnection: DeviceConnection, e: DeviceCallbackException?) {}
    }

    @Before
    fun setUp() {
        context = ApplicationProvider.getApplicationContext()
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf((context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
    }

    private fun service(uuid: UUID, vararg characteristics: UUID) =
        BluetoothGattService(uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
            characteristics.forEach { charUuid ->
                val characteristic = BluetoothGattCharacteristic(charUuid,
                    BluetoothGattCharacteristic.PROPERTY_NOTIFY or BluetoothGattCharacteristic.PROPERTY_INDICATE or
                        BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_READ, 0)
                characteristic.addDescriptor(BluetoothGattDescriptor(DescriptorSpec.CLIENT_CONFIG_CHAR.uuid, 0))
                addCharacteristic(characteristic)
            }
        }

    private fun connectedPod(): Pair<AtlasV2XConnection, FakeGatt> {
        val gatt = FakeGatt()
        gatt.gattServices.add(service(AtlasV2ServiceSpec.ATLAS_V2_DEVICE_SERVICE.uuid,
            *AtlasV2CharacteristicSpec.values().map { it.uuid }.toTypedArray()))
        gatt.gattServices.add(service(CommandSpec.ATLAS_COMMAND_SERVICE.uuid, CommandSpec.ATLAS_SIMPLE_COMMAND.uuid))
        gatt.gattServices.add(service(AtlasV2FotaServiceSpec.ATLAS_V2_FOTA.uuid,
            *AtlasV2FotaCharacteristicSpec.values().map { it.uuid }.toTypedArray()))
        val device = BleDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"), "00:11:22:33:44:55", "UA FP 2X", 2)
        val connection = AtlasV2XConnection(device, context, ConnectStrategy.DIRECT_NO_RECONNECT, noCallback, direct, gatt)
        connection.createGatt(context, 0)
        gatt.callback!!.onConnectionStateChange(0, BluetoothProfile.STATE_CONNECTED)
        gatt.callback!!.onServicesDiscovered(0)
        return connection to gatt
    }

    @Test
    fun discoveryGivesTheAtlasV2xFeatures() {
        val (connection, _) = connectedPod()

        assertTrue(connection.workoutFeature is AtlasV2WorkoutFeature)
        assertTrue(connection.activityFeature is ActivityCommandFeature)
        assertTrue(connection.getFeature(AtlasV2FotaFeature::class.java) != null)
        assertTrue(connection.dateTimeFeature != null && connection.lifetimeStatsFeature != null && connection.logFeature != null)
        assertNull(connection.testModeSettingsFeature)
    }

    @Test
    fun aWorkoutFileDownloadedFromThePodIsParsedIntoItsTimeSeries() {
        val (connection, gatt) = connectedPod()
        val starts = mutableListOf<Long>()
        val strideSeries = mutableListOf<Pair<Int, Int>>()
        val visitor = object : AtlasWorkoutVisitor {
            override fun onBeginWorkoutParse() {}
            override fun onEndWorkoutParse() {}
            override fun onReadStartTime(startTimeInSec: Long) { starts += startTimeInSec }
            override fun onReadTotalDistance(distanceInMillimeters: Long) {}
            override fun onReadTotalDuration(durationInMilliSec: Long) {}
            override fun onReadTotalStrideCount(strides: Int) {}
            override fun onReadCalibrationFactor(calibrationFactor: Int) {}
            override fun onReadAutoStarted(autoStarted: Boolean) {}
            override fun onReadAutoStopped(autoStopped: Boolean) {}
            override fun onReadWorkoutType(workoutType: Int) {}
            override fun onReadCadenceTimeSeries(timeOffsetInSec: Int, cadenceInStepsPerMinute: Int) {}
            override fun onReadSpeedTimeSeries(timeOffsetInSec: Int, speedInMillimetersPerSecond: Int) {}
            override fun onReadStridesTimeSeries(timeOffsetInSec: Int, strides: Int) { strideSeries += timeOffsetInSec to strides }
            override fun onReadGroundContactTimeSeries(timeOffsetInSec: Int, groundContactTime: Int) {}
            override fun onReadDistanceTimeSeries(timeOffsetInSec: Int, distanceInMillimeters: Long) {}
            override fun onReadStrideLengthTimeSeries(timeOffsetInSec: Int, strideLengthInMillimeters: Int) {}
            override fun onReadFootStrikeTimeSeries(timeOffsetInSec: Int, footStrikeAngle: Int) {}
            override fun onReadActivityTypeTimeSeries(timeOffsetInSec: Int, activityType: Int) {}
        }
        val results = mutableListOf<Exception?>()

        connection.workoutFeature!!.readWorkoutsSinceDate(Date(1_600_000_000_000L), visitor, AtlasWorkoutCallback { results += it })
        gatt.ackDescriptor()   // file notifications on
        gatt.ackDescriptor()   // file download indications on
        val request = gatt.writes.last()
        assertEquals(AtlasV2CharacteristicSpec.ATLAS_V2_FILE_DOWNLOAD.uuid, request.first)
        assertArrayEquals(byteArrayOf(2, 0x00, 0x10, 0x5E, 0x5F), request.second)
        gatt.ackWrite()
        gatt.callback!!.onCharacteristicChanged(AtlasV2CharacteristicSpec.ATLAS_V2_FILE_DOWNLOAD.uuid, byteArrayOf(0))

        // An activity workout (type 2) with two one-byte rows, sent as a header packet and a data packet.
        val file = ByteBuffer.allocate(16 + 3 + 2).order(ByteOrder.LITTLE_ENDIAN)
            .putInt(1_600_000_100).putInt(0).putShort(30).putShort(12).put(100).put(0x20).put(0).put(0)
            .put(2).put(0).put(0).put(5).put(7).array()
        val first = byteArrayOf(0, 0, 2, file.size.toByte(), 0) + file.copyOfRange(0, 10)
        val second = byteArrayOf(1, 0) + file.copyOfRange(10, file.size)
        gatt.callback!!.onCharacteristicChanged(AtlasV2CharacteristicSpec.ATLAS_V2_FILE_NOTIFICATION.uuid, first)
        assertTrue(results.isEmpty())
        gatt.callback!!.onCharacteristicChanged(AtlasV2CharacteristicSpec.ATLAS_V2_FILE_NOTIFICATION.uuid, second)

        assertEquals(listOf<Exception?>(null), results)
        assertEquals(listOf(1_600_000_100L), starts)
        assertEquals(listOf(15 to 5, 30 to 7), strideSeries)
    }

    @Test
    fun aRefusedDownloadEndsWithTheFileTransferError() {
        val (connection, gatt) = connectedPod()
        val results = mutableListOf<Exception?>()
        val visitor = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AtlasWorkoutVisitor::class.java)) { _, _, _ -> null } as AtlasWorkoutVisitor

        connection.workoutFeature!!.readWorkoutsSinceDate(Date(), visitor, AtlasWorkoutCallback { results += it })
        gatt.ackDescriptor()
        gatt.ackDescriptor()
        gatt.ackWrite()
        gatt.callback!!.onCharacteristicChanged(AtlasV2CharacteristicSpec.ATLAS_V2_FILE_DOWNLOAD.uuid, byteArrayOf(5))

        assertEquals("Failed: Workout in Progress", results.single()!!.message)
    }

    @Test
    fun stepsAreFetchedThroughTheCommandCharacteristic() {
        val (connection, gatt) = connectedPod()
        val steps = mutableListOf<Long>()

        connection.activityFeature!!.fetchStepsSince(1_000L) { count, error -> assertNull(error); steps += count }
        gatt.ackDescriptor()   // command notifications on
        val request = gatt.writes.last()
        assertEquals(CommandSpec.ATLAS_SIMPLE_COMMAND.uuid, request.first)
        assertArrayEquals(byteArrayOf(0x30, 0xE8.toByte(), 0x03, 0, 0), request.second)
        gatt.ackWrite()
        gatt.callback!!.onCharacteristicChanged(CommandSpec.ATLAS_SIMPLE_COMMAND.uuid,
            byteArrayOf(0x30, 0, 4, 0, 0, 0, 0x39, 0x30, 0, 0))

        assertEquals(listOf(12345L), steps)
    }
}
