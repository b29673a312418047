package com.ua.dalnelia.ui.mock

import com.ua.dalnelia.mock.EnvironmentConfigurationSpec

/**
 * The screen that edits one mocked device's spec.
 */
interface MockedDeviceToolView<T : EnvironmentConfigurationSpec> {

    /** Shows the stored spec of the device being edited. */
    fun onLoad(environmentalSpec: T)

    /** The device's configuration was deleted; the screen has nothing left to edit. */
    fun onMockDeviceDeleted()
}
