package com.ua.qualevel.core.mock

import android.app.QueuedWork
import android.content.Context
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import com.ua.dalnelia.DeviceManager
import com.ua.dalnelia.ble.BleModule
import com.ua.dalnelia.mock.CommunicationLayerMap
import com.ua.dalnelia.mock.EnvironmentConfiguration
import com.ua.dalnelia.mock.MockDevice
import com.ua.dalnelia.mock.MockProvider
import com.ua.dalnelia.mock.ScanningLayerQueue
import com.ua.qualevel.core.debugtool.AtlasDebugPersistence
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.Serializable
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class AtlasMockControllerTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val persistence = AtlasDebugPersistence.INSTANCE

    /** Records what each configuration was initialised with and that it was configured. */
    private class RecordingConfiguration : EnvironmentConfiguration {
        var args: Map<String, Serializable>? = null
        var configured = false
        override fun init(args: Map<String, Serializable>) {
            this.args = args
        }

        override fun configure(communicationLayerMap: CommunicationLayerMap, scanningLayerQueue: ScanningLayerQueue) {
            configured = true
        }
    }

    private val created = mutableListOf<RecordingConfiguration>()
    private val factory = object : AtlasEnvironmentConfigFactory() {
        override fun createEnvironmentConfigurations(spec: AtlasEnvironmentConfigurationSpec): List<EnvironmentConfiguration> =
            spec.configurationTypes.map { RecordingConfiguration().also { c -> c.init(spec.parameters); created.add(c) } }
    }

    private fun deviceManager(): DeviceManager {
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        return DeviceManager.Builder(context)
            .setExecutor(Executor { it.run() })
            .addModule(BleModule(context))
            .build()
    }

    private fun spec(address: String, modelNum: Int) = AtlasEnvironmentConfigurationSpec().apply {
        addEnvironmentConfigurationType(AtlasEnvironmentConfigurationType.SCAN.typeName)
        addEnvironmentConfigurationType(AtlasEnvironmentConfigurationType.OOBE.typeName)
        addSpecParameters(hashMapOf<String, Serializable>("deviceAddress" to address, "modelNum" to modelNum, "scanDelay" to 300L))
    }

    @Before
    fun setUp() {
        persistence.clear()
        persistence.setSharedPrefs(context)
    }

    @After
    fun tearDown() {
        persistence.clear()
    }

    @Test
    fun aSavedMockShoeIsRestoredWithItsSpecByTheNextController() {
        val controller = AtlasMockController(deviceManager(), persistence, factory)
        val address = MockConstants.MOCK_DEVICE_ADDRESSES[0]
        controller.addMockConfiguration(MockDevice("Left shoe", address), spec(address, 3000004))
        controller.saveMockConfigurations()
        persistence.save()

        persistence.clear()
        persistence.loadAtlasDebugPersistenceState()
        val restored = AtlasMockController(deviceManager(), persistence, factory)

        assertEquals(listOf(MockDevice("Left shoe", address)), restored.getMockDevices())
        val spec = restored.getSpec(address)!!
        assertEquals(listOf("AtlasScan", "OOBE"), spec.configurationTypes)
        assertEquals(3000004, com.ua.qualevel.core.mock.util.MockAtlasUtil.getIntFromParam(spec.parameters, "modelNum"))
        assertEquals(300L, com.ua.qualevel.core.mock.util.MockAtlasUtil.getLongFromParam(spec.parameters, "scanDelay"))
    }

    @Test
    fun aShoeAddedToTheLoadedMockSetIsWrittenToStorageOnSave() {
        val left = MockDevice("Left shoe", MockConstants.MOCK_DEVICE_ADDRESSES[0]).toString()
        val right = MockDevice("Right shoe", MockConstants.MOCK_DEVICE_ADDRESSES[1]).toString()
        persistence.setMockedDevices(hashSetOf(left))
        persistence.save()
        persistence.loadAtlasDebugPersistenceState()

        persistence.getMockedDevices().add(right)
        persistence.save()
        QueuedWork.waitToFinish()

        val stored = context.getSharedPreferencesPath("atlas_debug_shared_prefs_name").readText()
        assertTrue(stored.contains(left) && stored.contains(right))
    }

    @Test
    fun enablingMockingSwitchesToTheMockProviderAndAppliesEverySpec() {
        val deviceManager = deviceManager()
        val controller = AtlasMockController(deviceManager, persistence, factory)
        val address = MockConstants.MOCK_DEVICE_ADDRESSES[1]
        controller.addMockConfiguration(MockDevice("Right shoe", address), spec(address, 3000005))
        // While mocking is off the spec is only kept.
        assertTrue(created.isEmpty())
        assertFalse(deviceManager.provider is MockProvider)

        controller.enableMockDevices(true)

        assertTrue(deviceManager.provider is MockProvider)
        assertTrue(persistence.isMockedDevicesEnabled())
        assertEquals(2, created.size)
        assertTrue(created.all { it.configured && it.args?.get("deviceAddress") == address })
        assertEquals(2, (deviceManager.provider as MockProvider).mockManager.getEnvironmentConfigurations().size)
    }

    @Test
    fun removedMockShoesAreForgottenAndAddressesRunOut() {
        val controller = AtlasMockController(deviceManager(), persistence, factory)
        for (address in MockConstants.MOCK_DEVICE_ADDRESSES) {
            val newDevice = MockDevice(controller.createNewMockDevice()!!)
            assertEquals(address, newDevice.mockAddress)
            controller.addMockConfiguration(newDevice, spec(address, 1))
        }
        assertNull(controller.createNewMockDevice())

        val first = MockConstants.MOCK_DEVICE_ADDRESSES[0]
        controller.saveMockConfigurations()
        controller.removeMockConfiguration(first)

        assertNull(controller.getSpec(first))
        assertNull(persistence.loadAtlasMockConfigurationSpec(first))
        assertFalse(persistence.getMockedDevices().any { MockDevice(it).mockAddress == first })
        assertEquals(first, MockDevice(controller.createNewMockDevice()!!).mockAddress)
    }
}
