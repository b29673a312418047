/*
 * Connects the mocked-device editor view to AtlasMockController, one device at a time. Loading
 * passes a stored spec to the view. Saving and deleting change the controller's configurations and
 * then persist them, and each change is logged at debug level. Only deletion reports back to the
 * view.
 */
package com.ua.qualevel.ui.mock

import com.ua.qualevel.core.mock.AtlasEnvironmentConfigurationSpec
import com.ua.qualevel.core.mock.AtlasMockController
import com.ua.dalnelia.DeviceLog
import com.ua.dalnelia.mock.MockDevice
import com.ua.dalnelia.ui.mock.MockedDeviceToolPresenter
import com.ua.dalnelia.ui.mock.MockedDeviceToolView
import com.velvadex.core.logging.tags.LogTags

import java.util.Collections

/**
 * An implementation of [MockedDeviceToolPresenter] for [AtlasEnvironmentConfigurationSpec]
 */
class AtlasMockedDeviceToolPresenter(
    private val view: MockedDeviceToolView<AtlasEnvironmentConfigurationSpec>,
    private val atlasMockController: AtlasMockController
) : MockedDeviceToolPresenter<AtlasEnvironmentConfigurationSpec> {
    override fun loadConfiguration(mockDeviceAddress: String?) {
        val spec = atlasMockController.getSpec(mockDeviceAddress)

        // With no spec for the address, the view is not called and keeps its current content.
        if (spec != null) {
            view.onLoad(spec)
        }
    }

    override fun saveConfiguration(
        mockDevice: MockDevice?,
        environmentSpec: AtlasEnvironmentConfigurationSpec?
    ) {
        // The configuration is added before saveMockConfigurations is called, so the persisted set
        // already contains it; a null device or spec is passed on unchecked.
        atlasMockController.addMockConfiguration(mockDevice, environmentSpec)
        atlasMockController.saveMockConfigurations()

        val saveDeviceString = "Mock Device(${mockDevice})"
        val saveSpecString = "AtlasEnvironmentConfigurationSpec:\n$environmentSpec"
        DeviceLog.debug(
            Collections.singletonList(LogTags.GENERAL),
            TAG,
            "Saving Mock Device Config:\n$saveDeviceString\n$saveSpecString"
        )
    }

    override fun deleteConfiguration(deviceAddress: String) {
        atlasMockController.removeMockConfiguration(deviceAddress)
        atlasMockController.saveMockConfigurations()

        DeviceLog.debug(
            Collections.singletonList(LogTags.GENERAL),
            TAG,
            "Removing Mock Device Config for device address: $deviceAddress"
        )

        // The view hears of the deletion only after removal and persistence have been requested.
        view.onMockDeviceDeleted()
    }

    companion object {
        private val TAG = AtlasMockedDeviceToolPresenter::class.java.simpleName
    }
}
