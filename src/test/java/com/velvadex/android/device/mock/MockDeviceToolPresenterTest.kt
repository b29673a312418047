package com.velvadex.android.device.mock

import android.content.Context
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import com.ua.dalnelia.DeviceManager
import com.ua.dalnelia.ble.BleModule
import com.ua.dalnelia.mock.EnvironmentConfiguration
import com.ua.dalnelia.mock.MockDevice
import com.ua.dalnelia.ui.mock.MockedDeviceToolView
import com.ua.qualevel.core.debugtool.AtlasDebugPersistence
import com.ua.qualevel.core.mock.AtlasEnvironmentConfigFactory
import com.ua.qualevel.core.mock.AtlasEnvironmentConfigurationSpec
import com.ua.qualevel.core.mock.AtlasEnvironmentConfigurationType
import com.ua.qualevel.core.mock.AtlasMockController
import com.ua.qualevel.core.mock.MockConstants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.Serializable
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class MockDeviceToolPresenterTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val persistence = AtlasDebugPersistence.INSTANCE

    private class RecordingView : MockedDeviceToolView<AtlasEnvironmentConfigurationSpec> {
        val loaded = mutableListOf<AtlasEnvironmentConfigurationSpec>()
        var deleted = 0
        override fun onLoad(environmentalSpec: AtlasEnvironmentConfigurationSpec) {
            loaded.add(environmentalSpec)
        }

        override fun onMockDeviceDeleted() {
            deleted++
        }
    }

    private fun controller(): AtlasMockController {
        persistence.clear()
        persistence.setSharedPrefs(context)
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        val deviceManager = DeviceManager.Builder(context)
            .setExecutor(Executor { it.run() })
            .addModule(BleModule(context))
            .build()
        val noConfigurations = object : AtlasEnvironmentConfigFactory() {
            override fun createEnvironmentConfigurations(spec: AtlasEnvironmentConfigurationSpec) = emptyList<EnvironmentConfiguration>()
        }
        return AtlasMockController(deviceManager, persistence, noConfigurations)
    }

    @After
    fun tearDown() {
        persistence.clear()
    }

    @Test
    fun theToolSavesAMockShoeLoadsItBackAndDeletesIt() {
        val controller = controller()
        val view = RecordingView()
        val presenter = MockDeviceToolPresenter(view, controller)
        val address = MockConstants.MOCK_DEVICE_ADDRESSES[2]
        val spec = AtlasEnvironmentConfigurationSpec().apply {
            addEnvironmentConfigurationType(AtlasEnvironmentConfigurationType.WORKOUT_DOWNLOAD.typeName)
            addSpecParameters(hashMapOf<String, Serializable>("deviceAddress" to address, "workoutSteps" to 4200))
        }

        presenter.saveConfiguration(MockDevice("Trail shoe", address), spec)
        presenter.loadConfiguration(address)

        assertEquals(listOf("AtlasWorkoutDownload"), view.loaded.single().configurationTypes)
        assertEquals(4200, view.loaded.single().parameters["workoutSteps"])
        assertTrue(persistence.getMockedDevices().contains("Trail shoe;$address"))

        presenter.deleteConfiguration(address)

        assertEquals(1, view.deleted)
        assertNull(controller.getSpec(address))
        assertTrue(persistence.getMockedDevices().isEmpty())
        // Loading an address with no spec leaves the view as it was.
        presenter.loadConfiguration(address)
        assertEquals(1, view.loaded.size)
    }
}
