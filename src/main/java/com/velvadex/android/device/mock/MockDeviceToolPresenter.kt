/*
 * Forwards actions from the mock device tool to AtlasMockController and reports the outcome back
 * to the view. Save and delete both change the controller's set of configurations and then persist
 * the whole set. Only delete notifies the view afterwards. Load only reads: it sends a spec to the
 * view when one exists for the given address.
 */
package com.velvadex.android.device.mock

import com.velvadex.core.logging.tags.LogTags
import com.ua.qualevel.core.mock.AtlasEnvironmentConfigurationSpec
import com.ua.qualevel.core.mock.AtlasMockController
import com.ua.dalnelia.DeviceLog
import com.ua.dalnelia.mock.MockDevice
import com.ua.dalnelia.ui.mock.MockedDeviceToolPresenter
import com.ua.dalnelia.ui.mock.MockedDeviceToolView

class MockDeviceToolPresenter(
    private val view: MockedDeviceToolView<AtlasEnvironmentConfigurationSpec>,
    private val atlasMockController: AtlasMockController
) : MockedDeviceToolPresenter<AtlasEnvironmentConfigurationSpec> {
    /**
     * The entry is added before persisting, so the saved set includes it; both arguments may be
     * null and are passed through unchanged, and the view is not notified.
     */
    override fun saveConfiguration(
        mockDevice: MockDevice?,
        spec: AtlasEnvironmentConfigurationSpec?
    ) {
        atlasMockController.addMockConfiguration(
            mockDevice = mockDevice,
            configSpec = spec
        )

        atlasMockController.saveMockConfigurations()

        DeviceLog.debug(
            listOf(LogTags.GENERAL), TAG, "Saving Mock Device Config:\n" +
                    "Mock Device($mockDevice)\n" +
                    "AtlasEnvironmentConfigurationSpec:\n" +
                    "$spec"
        )
    }

    /**
     * When the controller has no spec for the address, the view receives nothing.
     */
    override fun loadConfiguration(forMac: String?) {
        val spec = atlasMockController.getSpec(forMac)
        if (spec != null) {
            view.onLoad(spec)
        }
    }

    override fun deleteConfiguration(forMac: String) {
        atlasMockController.removeMockConfiguration(forMac)

        atlasMockController.saveMockConfigurations()

        DeviceLog.debug(
            listOf(LogTags.GENERAL), TAG, "Removing Mock Device Config for device" +
                    " address: $forMac"
        )

        // The view hears of the deletion only after the removal has been persisted.
        view.onMockDeviceDeleted()
    }

    companion object {
        /**
         * The tag is taken from the interface's class name, not from this presenter.
         */
        private val TAG = MockedDeviceToolPresenter::class.java.simpleName
    }
}
