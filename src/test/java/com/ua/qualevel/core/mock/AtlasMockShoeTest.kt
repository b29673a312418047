package com.ua.qualevel.core.mock

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ua.belrefen.feature.deviceinfo.AtlasV2DeviceInfoUtil
import com.ua.belrefen.fota.spec.AtlasV2FotaCharacteristicSpec
import com.ua.belrefen.spec.AtlasV2CharacteristicSpec
import com.ua.dalnelia.DeviceManager
import com.ua.dalnelia.ble.BleDevice
import com.ua.dalnelia.ble.BleGattStatusCode
import com.ua.dalnelia.ble.BleModule
import com.ua.dalnelia.ble.GattWrapperCallback
import com.ua.dalnelia.ble.mock.MockGattWrapper
import com.ua.dalnelia.ble.spec.CharacteristicSpec
import com.ua.dalnelia.mock.MockDevice
import com.ua.dalnelia.mock.MockProvider
import com.ua.qualevel.core.debugtool.AtlasDebugPersistence
import com.ua.qualevel.core.mock.responses.firmware.AtlasFotaMacpResponse
import java.io.Serializable
import java.util.UUID
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A shoe mocked through the debug tool's controller: its spec becomes configurations that answer
 * on the GATT the mock provider hands out for its address.
 */
@RunWith(RobolectricTestRunner::class)
class AtlasMockShoeTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val address = "AA:00:00:00:00:01"
    private lateinit var deviceManager: DeviceManager
    private lateinit var controller: AtlasMockController

    private class Recorder : GattWrapperCallback {
        val reads = mutableListOf<Pair<UUID?, ByteArray?>>()
        val writes = mutableListOf<Pair<UUID?, Int>>()
        val states = mutableListOf<Pair<Int, Int>>()
        override fun onConnectionStateChange(status: Int, newState: Int) { states.add(status to newState) }
        override fun onServicesDiscovered(status: Int) {}
        override fun onDescriptorRead(serviceUuid: UUID?, uuid: UUID?, value: ByteArray?, status: Int) {}
        override fun onDescriptorWrite(serviceUuid: UUID?, uuid: UUID?, value: ByteArray?, status: Int) {}
        override fun onCharacteristicRead(uuid: UUID?, value: ByteArray?, status: Int) { reads.add(uuid to value) }
        override fun onCharacteristicWrite(uuid: UUID?, value: ByteArray?, status: Int) { writes.add(uuid to status) }
        override fun onCharacteristicChanged(uuid: UUID?, value: ByteArray?) {}
        override fun onReliableWriteCompleted(status: Int) {}
        override fun onReadRemoteRssi(rssi: Int, status: Int) {}
        override fun onMtuChange(newMtu: Int, status: Int) {}
    }

    @Before
    fun setUp() {
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        AtlasDebugPersistence.INSTANCE.clear()
        AtlasDebugPersistence.INSTANCE.setSharedPrefs(context)
        AtlasDebugPersistence.INSTANCE.setMockedDevicesEnabled(true)
        deviceManager = DeviceManager.Builder(context)
            .setExecutor(Executor { it.run() })
            .addModule(BleModule(context))
            .build()
        controller = AtlasMockController(deviceManager, AtlasDebugPersistence.INSTANCE, AtlasEnvironmentConfigFactory())
    }

    @After
    fun tearDown() {
        AtlasDebugPersistence.INSTANCE.clear()
    }

    private fun mockShoe(vararg types: AtlasEnvironmentConfigurationType, parameters: Map<String, Serializable>): MockGattWrapper {
        val spec = AtlasEnvironmentConfigurationSpec()
        types.forEach { spec.addEnvironmentConfigurationType(it.typeName) }
        spec.addSpecParameters(mapOf<String, Serializable>("deviceAddress" to address, "atlasVersion" to 2) + parameters)
        controller.addMockConfiguration(MockDevice("Test shoe", address), spec)

        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        val shoe = BleDevice(adapter.getRemoteDevice(address), address, "UA Footpod 0001", 2)
        return (deviceManager.provider as MockProvider).createGattWrapper(shoe, context) as MockGattWrapper
    }

    private fun characteristic(uuid: UUID, value: ByteArray? = null) =
        BluetoothGattCharacteristic(uuid, BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ)
            .apply { if (value != null) setValue(value) }

    @Test
    fun aMockedShoeAnswersTheLifetimeStatsReadFromItsSpec() {
        val gatt = mockShoe(
            AtlasEnvironmentConfigurationType.OOBE, AtlasEnvironmentConfigurationType.LIFETIME_STATS,
            parameters = mapOf("lifetimeSteps" to 20000, "workoutDistance" to 4200)
        )
        val recorder = Recorder()
        gatt.registerCallback(recorder)

        assertTrue(gatt.readCharacteristic(characteristic(AtlasV2CharacteristicSpec.ATLAS_V2_LIFETIME_STATS.uuid)))
        assertTrue(gatt.readCharacteristic(characteristic(CharacteristicSpec.SERIAL_NUMBER_STRING.uuid)))
        shadowOf(Looper.getMainLooper()).idle()

        val stats = AtlasV2DeviceInfoUtil.readLifeStatsFromData(recorder.reads[0].second)
        assertNotNull(stats)
        assertEquals(20000, stats!!.lifetimeSteps)
        assertEquals(4200, stats.workoutDistance)
        assertEquals("AA0000000001", String(recorder.reads[1].second!!))
    }

    @Test
    fun aCharacteristicTheSpecDoesNotConfigureIsNotAnswered() {
        val gatt = mockShoe(AtlasEnvironmentConfigurationType.OOBE, parameters = emptyMap())

        assertFalse(gatt.readCharacteristic(characteristic(AtlasV2CharacteristicSpec.ATLAS_V2_LIFETIME_STATS.uuid)))
    }

    @Test
    fun aFirmwareUpdateEndsInADisconnectAndTheNextVersionOnTheNextRead() {
        val gatt = mockShoe(
            AtlasEnvironmentConfigurationType.FIRMWARE_HAPPY_PATH,
            parameters = mapOf("startFirmwareVersion" to "2.0.0", "fotaVersionUpdateList" to arrayListOf("2.1.0"))
        )
        val recorder = Recorder()
        gatt.registerCallback(recorder)
        val firmware = characteristic(CharacteristicSpec.FIRMWARE_REVISION_STRING.uuid)

        gatt.readCharacteristic(firmware)
        gatt.writeCharacteristic(
            characteristic(AtlasV2FotaCharacteristicSpec.ATLAS_V2_FOTA_MACP.uuid, byteArrayOf(AtlasFotaMacpResponse.FOTA_OFF_BYTE))
        )
        shadowOf(Looper.getMainLooper()).idle()
        gatt.readCharacteristic(firmware)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("2.0.0", "2.1.0"), recorder.reads.map { String(it.second!!) })
        assertEquals(listOf(BleGattStatusCode.GATT_SUCCESS.value to BluetoothProfile.STATE_DISCONNECTED), recorder.states)
    }

    @Test
    fun anInjectedFirmwareErrorHappensOnceThenTheUpdateProceeds() {
        val gatt = mockShoe(
            AtlasEnvironmentConfigurationType.FIRMWARE_HAPPY_PATH,
            parameters = mapOf("startFirmwareVersion" to "2.0.0", "fotaErrorInjection" to 3)
        )
        val recorder = Recorder()
        gatt.registerCallback(recorder)
        val macp = characteristic(AtlasV2FotaCharacteristicSpec.ATLAS_V2_FOTA_MACP.uuid, byteArrayOf(0x01))

        gatt.writeCharacteristic(macp)
        gatt.writeCharacteristic(macp)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(AtlasFotaMacpResponse.FOTA_ERROR_FREE_OTP_NOT_AVAILABLE_STATUS_CODE, 0), recorder.writes.map { it.second })
    }
}
