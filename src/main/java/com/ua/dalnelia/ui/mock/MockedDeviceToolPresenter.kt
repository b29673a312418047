package com.ua.dalnelia.ui.mock

import com.ua.dalnelia.mock.EnvironmentConfigurationSpec
import com.ua.dalnelia.mock.MockDevice

/**
 * Loads, saves and deletes a mocked device's spec for its [MockedDeviceToolView].
 */
interface MockedDeviceToolPresenter<T : EnvironmentConfigurationSpec> {

    fun loadConfiguration(mockDeviceAddress: String?)

    fun saveConfiguration(mockDevice: MockDevice?, environmentSpec: T?)

    fun deleteConfiguration(deviceAddress: String)
}
