package com.ua.belrefen.fota

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import com.ua.belrefen.common.AtlasV2XConnection
import com.ua.belrefen.fota.spec.AtlasV2FotaCharacteristicSpec
import com.ua.belrefen.fota.spec.AtlasV2FotaServiceSpec
import com.ua.belrefen.fota.version.Version1
import com.ua.belrefen.spec.AtlasV2CharacteristicSpec
import com.ua.belrefen.spec.AtlasV2ServiceSpec
import com.ua.dalnelia.ConnectStrategy
import com.ua.dalnelia.DeviceCallback
import com.ua.dalnelia.DeviceConnection
import com.ua.dalnelia.ble.BleDevice
import com.ua.dalnelia.ble.GattWrapper
import com.ua.dalnelia.ble.GattWrapperCallback
import com.ua.dalnelia.ble.feature.fota.FotaManager
import com.ua.dalnelia.ble.feature.fota.FotaManagerCallback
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
import java.io.ByteArrayInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Collections
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.zip.CRC32

@RunWith(RobolectricTestRunner::class)
class AtlasV2FirmwareUpdateTest {

    /** A pod that answers every request at once: FOTA mode "off" (2), workout inactive, writes acknowledged. */
    private class Pod : GattWrapper {
        var callback: GattWrapperCallback? = null
        val gattServices = mutableListOf<BluetoothGattService>()
        val writes: MutableList<Pair<UUID, ByteArray>> = Collections.synchronizedList(mutableListOf())

        override fun registerCallback(callback: GattWrapperCallback) { this.callback = callback }
        override fun unregisterCallback(callback: GattWrapperCallback) {}
        override fun create(autoConnect: Boolean) = true
        override fun isNotNull() = true
        override fun connect() = true
        override fun disconnect() {}
        override fun close() {}
        override fun kill() {}
        override fun refresh() = true
        override fun discoverServices() = true
        override fun getServices(): List<BluetoothGattService> = gattServices
        override fun readCharacteristic(characteristic: BluetoothGattCharacteristic): Boolean {
            val value = when (characteristic.uuid) {
                AtlasV2FotaCharacteristicSpec.ATLAS_V2_FOTA_MODE.uuid -> byteArrayOf(2)
                else -> byteArrayOf(0)
            }
            callback!!.onCharacteristicRead(characteristic.uuid, value, 0)
            return true
        }
        override fun writeCharacteristic(characteristic: BluetoothGattCharacteristic): Boolean {
            val value = characteristic.value.clone()
            writes.add(characteristic.uuid to value)
            callback!!.onCharacteristicWrite(characteristic.uuid, value, 0)
            return true
        }
        override fun setCharacteristicNotification(characteristic: BluetoothGattCharacteristic, enable: Boolean) = true
        override fun writeDescriptor(descriptor: BluetoothGattDescriptor): Boolean {
            callback!!.onDescriptorWrite(descriptor.characteristic.uuid, descriptor.uuid, descriptor.value, 0)
            return true
        }
    }

    private lateinit var context: Context

    @Before
    fun setUp() {
        context = ApplicationProvider.getApplicationContext()
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf((context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
    }

    private fun service(uuid: UUID, characteristics: List<UUID>) =
        BluetoothGattService(uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
            characteristics.forEach { charUuid ->
                val characteristic = BluetoothGattCharacteristic(charUuid,
                    BluetoothGattCharacteristic.PROPERTY_NOTIFY or BluetoothGattCharacteristic.PROPERTY_INDICATE or
                        BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_READ, 0)
                characteristic.addDescriptor(BluetoothGattDescriptor(DescriptorSpec.CLIENT_CONFIG_CHAR.uuid, 0))
                addCharacteristic(characteristic)
            }
        }

    private fun container(type: Int, address: Int, body: ByteArray): ByteArray {
        val crc = CRC32().apply { update(body) }.value
        return ByteBuffer.allocate(20 + body.size).order(ByteOrder.LITTLE_ENDIAN)
            .put(type.toByte()).put(1).put(7).put(0).putInt(20 + body.size).putInt(address).putInt(crc.toInt()).putInt(0)
            .put(body).array()
    }

    private fun empFile(patch: ByteArray) =
        container(ContainerHeader.TYPE_SIGNATURE, 0, ByteArray(100) { it.toByte() }) + container(ContainerHeader.TYPE_PATCH, 0x1000, patch)

    @Test
    fun anEmpIsParsedIntoItsSignatureAndPatchAndACorruptOneIsInvalid() {
        val emp = ContainerParser.parseEmpInputStream(ByteArrayInputStream(empFile(ByteArray(40) { 9 })), "patch.emp")!!

        assertArrayEquals(byteArrayOf(0, 1, 2, 3), emp.signature.keyChecksum)
        assertEquals(0x1000, emp.containers.single().header.address)
        assertTrue(emp.isValid)

        val corrupt = empFile(ByteArray(40) { 9 }).also { it[it.size - 1] = 0 }
        assertEquals(false, ContainerParser.parseEmp(corrupt, "bad.emp")!!.isValid)
        assertNull(ContainerParser.parseEmp(empFile(ByteArray(40)).copyOf(130), "short.emp"))
    }

    @Test
    fun aFirmwareUpdateRunsItsStepsInOrderOverTheConnection() {
        val pod = Pod()
        pod.gattServices.add(service(AtlasV2ServiceSpec.ATLAS_V2_DEVICE_SERVICE.uuid, AtlasV2CharacteristicSpec.values().map { it.uuid }))
        pod.gattServices.add(service(AtlasV2FotaServiceSpec.ATLAS_V2_FOTA.uuid, AtlasV2FotaCharacteristicSpec.values().map { it.uuid }))
        val device = BleDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"), "00:11:22:33:44:55", "UA FP 2X", 2)
        val noCallback = object : DeviceCallback {
            override fun onStatusChanged(deviceConnection: DeviceConnection, statusCode: Int, e: DeviceCallbackException?) {}
            override fun onFeaturesDiscovered(deviceConnection: DeviceConnection, e: DeviceCallbackException?) {}
        }
        val direct = Executor { it.run() }
        val connection = AtlasV2XConnection(device, context, ConnectStrategy.DIRECT_NO_RECONNECT, noCallback, direct, pod)
        connection.createGatt(context, 0)
        pod.callback!!.onConnectionStateChange(0, BluetoothProfile.STATE_CONNECTED)
        pod.callback!!.onServicesDiscovered(0)

        val patch = ByteArray(40) { (it + 1).toByte() }
        val emp = ContainerParser.parseEmp(empFile(patch), "patch.emp")!!
        val started = Collections.synchronizedList(mutableListOf<String>())
        val finished = CountDownLatch(1)
        var result: Pair<Boolean, String?>? = null
        val manager = FotaManager.Builder().setFotaVersion(Version1()).build()
        manager.updateFirmware(connection, listOf(AtlasV2Firmware(listOf(emp))), direct, object : FotaManagerCallback {
            override fun onStepStarted(step: String?) { started += step.toString() }
            override fun onStepSuccessful(step: String?) {}
            override fun onStepFailed(step: String?, code: Int, description: String?) {}
            override fun onStepFinished(step: String?) {}
            override fun onFotaRetry(numberOfRetriesRemaining: Int) {}
            override fun onPercentageComplete(message: String?, percentage: Int) {}
            override fun onFotaCanceled() {}
            override fun onFotaFinished(success: Boolean, resultCode: Int, description: String?) {
                result = success to description; finished.countDown()
            }
        })

        assertTrue(finished.await(10, TimeUnit.SECONDS))
        assertEquals(true to "Firmware updated", result)
        assertEquals(Version1().steps.map { it.name.toString() }, started.toList())

        val macp = pod.writes.filter { it.first == AtlasV2FotaCharacteristicSpec.ATLAS_V2_FOTA_MACP.uuid }.map { it.second[0].toInt() }
        assertEquals(listOf(1, 3, 2), macp)   // FOTA on, reset upload, FOTA off
        val segments = pod.writes.map { it.first }.filter { AtlasV2FotaCharacteristicSpec.getCharacteristicFromUuid(it)!!.name.run { contains("SIGNATURE") || contains("DIGEST") || contains("KEY") } }
        assertEquals(7, segments.size)
        val packets = pod.writes.filter { it.first == AtlasV2FotaCharacteristicSpec.ATLAS_V2_FOTA_PACKET.uuid }.map { it.second }
        val sent = packets.fold(ByteArray(0)) { all, packet -> all + packet.copyOfRange(4, packet.size) }
        assertArrayEquals(emp.containers.single().data, sent)
    }

    /** Runs a whole update of [emps] against a [Pod]; returns the pod and the transmission step's percentages. */
    private fun update(emps: List<Emp>): Pair<Pod, List<Int>> {
        val pod = Pod()
        pod.gattServices.add(service(AtlasV2ServiceSpec.ATLAS_V2_DEVICE_SERVICE.uuid, AtlasV2CharacteristicSpec.values().map { it.uuid }))
        pod.gattServices.add(service(AtlasV2FotaServiceSpec.ATLAS_V2_FOTA.uuid, AtlasV2FotaCharacteristicSpec.values().map { it.uuid }))
        val device = BleDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"), "00:11:22:33:44:55", "UA FP 2X", 2)
        val noCallback = object : DeviceCallback {
            override fun onStatusChanged(deviceConnection: DeviceConnection, statusCode: Int, e: DeviceCallbackException?) {}
            override fun onFeaturesDiscovered(deviceConnection: DeviceConnection, e: DeviceCallbackException?) {}
        }
        val direct = Executor { it.run() }
        val connection = AtlasV2XConnection(device, context, ConnectStrategy.DIRECT_NO_RECONNECT, noCallback, direct, pod)
        connection.createGatt(context, 0)
        pod.callback!!.onConnectionStateChange(0, BluetoothProfile.STATE_CONNECTED)
        pod.callback!!.onServicesDiscovered(0)

        val percentages = Collections.synchronizedList(mutableListOf<Int>())
        val finished = CountDownLatch(1)
        var result: Pair<Boolean, String?>? = null
        FotaManager.Builder().setFotaVersion(Version1()).build().updateFirmware(connection, listOf(AtlasV2Firmware(emps)), direct, object : FotaManagerCallback {
            override fun onStepStarted(step: String?) {}
            override fun onStepSuccessful(step: String?) {}
            override fun onStepFailed(step: String?, code: Int, description: String?) {}
            override fun onStepFinished(step: String?) {}
            override fun onFotaRetry(numberOfRetriesRemaining: Int) {}
            override fun onPercentageComplete(message: String?, percentage: Int) { if (message == "TransmissionName") percentages += percentage }
            override fun onFotaCanceled() {}
            override fun onFotaFinished(success: Boolean, resultCode: Int, description: String?) {
                result = success to description; finished.countDown()
            }
        })

        assertTrue(finished.await(10, TimeUnit.SECONDS))
        assertEquals(true to "Firmware updated", result)
        return pod to percentages.toList()
    }

    @Test
    fun anEmpWithTwoPatchContainersSendsBothInFull() {
        val file = empFile(ByteArray(40) { (it + 1).toByte() }) + container(ContainerHeader.TYPE_PATCH, 0x2000, ByteArray(24) { (it + 100).toByte() })
        val emp = ContainerParser.parseEmp(file, "patch.emp")!!
        val (pod, _) = update(listOf(emp))

        val packets = pod.writes.filter { it.first == AtlasV2FotaCharacteristicSpec.ATLAS_V2_FOTA_PACKET.uuid }.map { it.second }
        val sent = packets.fold(ByteArray(0)) { all, packet -> all + packet.copyOfRange(4, packet.size) }
        assertArrayEquals(emp.containers[0].data + emp.containers[1].data, sent)
    }

    @Test
    fun theProgressOfAnUpdateWithTwoEmpsRisesWithEveryWrite() {
        // Each patch container is 64 bytes, four packets: 2 x (7 segments + 4 packets) = 22 writes.
        val emps = listOf(1, 2).map { n -> ContainerParser.parseEmp(empFile(ByteArray(44) { n.toByte() }), "patch$n.emp")!! }
        val (_, percentages) = update(emps)

        assertEquals(22, percentages.size)
        assertTrue(percentages.toString(), percentages.zipWithNext().all { (a, b) -> b > a } && percentages.last() <= 100)
    }
}
