package com.velvadex.android.device.debugtool

import android.content.Context
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import com.ua.dalnelia.DeviceManager
import com.ua.dalnelia.ble.BleModule
import com.ua.dalnelia.mock.MockDevice
import com.ua.dalnelia.mock.MockProvider
import com.ua.qualevel.core.debugtool.AtlasDebugPersistence
import com.ua.qualevel.core.debugtool.AtlasFilteredDeviceModel
import com.ua.qualevel.core.mock.AtlasEnvironmentConfigFactory
import com.ua.qualevel.core.mock.AtlasEnvironmentConfigurationSpec
import com.ua.qualevel.core.mock.AtlasEnvironmentConfigurationType
import com.ua.qualevel.core.mock.AtlasMockController
import com.ua.qualevel.core.mock.MockConstants
import com.ua.qualevel.ui.debugtool.contracts.AtlasDebugToolView
import java.io.Serializable
import java.util.concurrent.Executor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The shoe debug tool's presenter over the real mock controller and debug persistence.
 */
@RunWith(RobolectricTestRunner::class)
class ShoeDebugToolPresenterImplTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val persistence = AtlasDebugPersistence.INSTANCE
    private lateinit var deviceManager: DeviceManager
    private lateinit var controller: AtlasMockController

    private class RecordingView : AtlasDebugToolView {
        var loadedMockEnabled: Boolean? = null
        val failed = mutableListOf<String>()
        var shown: List<MockDevice>? = null
        override fun onLoad(atlasFilteredDeviceModels: List<AtlasFilteredDeviceModel>, filterAllShoes: Boolean, shouldUseIramFw: Boolean, mockEnabled: Boolean) {
            loadedMockEnabled = mockEnabled
        }
        override fun onFailedToSaveFilterBDA(filteredDeviceModel: AtlasFilteredDeviceModel, exception: Exception) {
            failed.add(filteredDeviceModel.identifier)
        }
        override fun addMockDevice() {}
        override fun onMockDeviceClick(mockDeviceAddress: String) {}
        override fun showMockedDevices(mockedDevices: List<MockDevice>) {
            shown = mockedDevices
        }
    }

    @Before
    fun setUp() {
        persistence.clear()
        persistence.setSharedPrefs(context)
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        deviceManager = DeviceManager.Builder(context)
            .setExecutor(Executor { it.run() })
            .addModule(BleModule(context))
            .build()
        controller = AtlasMockController(deviceManager, persistence, AtlasEnvironmentConfigFactory())
    }

    @After
    fun tearDown() {
        persistence.clear()
    }

    private fun addMockShoe(address: String) {
        val spec = AtlasEnvironmentConfigurationSpec().apply {
            addEnvironmentConfigurationType(AtlasEnvironmentConfigurationType.OOBE.typeName)
            addSpecParameters(mapOf<String, Serializable>("deviceAddress" to address))
        }
        controller.addMockConfiguration(MockDevice("Shoe $address", address), spec)
        controller.saveMockConfigurations()
    }

    @Test
    fun savingTurnsMockingOnAndReportsAFilterThatIsNoAddress() {
        val view = RecordingView()
        val presenter = ShoeDebugToolPresenterImpl(view, controller, persistence)
        assertEquals(false, view.loadedMockEnabled)

        presenter.onSave(
            listOf(AtlasFilteredDeviceModel("not an address", true), AtlasFilteredDeviceModel("00:11:22:33:44:55", true)),
            true, false, true
        )

        assertEquals(listOf("not an address"), view.failed)
        assertTrue(persistence.shouldFilterAllShoesOut)
        assertTrue(persistence.isMockedDevicesEnabled)
        assertTrue(deviceManager.provider is MockProvider)
    }

    @Test
    fun deletingAllRemovesEveryMockedShoeAndItsSavedCopy() {
        addMockShoe(MockConstants.MOCK_DEVICE_ADDRESSES[0])
        addMockShoe(MockConstants.MOCK_DEVICE_ADDRESSES[1])
        val view = RecordingView()
        val presenter = ShoeDebugToolPresenterImpl(view, controller, persistence)
        presenter.loadMockDevices()
        assertEquals(2, view.shown!!.size)

        presenter.deleteAllMockDevices()

        assertEquals(emptyList<MockDevice>(), view.shown)
        assertTrue(persistence.mockedDevices.isEmpty())
        assertFalse(AtlasMockController(deviceManager, persistence, AtlasEnvironmentConfigFactory()).getMockDevices().isNotEmpty())
    }
}
