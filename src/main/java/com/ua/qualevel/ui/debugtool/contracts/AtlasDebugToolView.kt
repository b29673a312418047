/*
 * Callbacks the debug tool presenter or list uses to drive the screen: loading saved settings,
 * reporting a failed filter save, and showing or opening mock devices.
 */
package com.ua.qualevel.ui.debugtool.contracts

import com.ua.qualevel.core.debugtool.AtlasFilteredDeviceModel
import com.ua.dalnelia.mock.MockDevice

interface AtlasDebugToolView {
    fun onLoad(atlasFilteredDeviceModels: List<AtlasFilteredDeviceModel>, filterAllShoes: Boolean, shouldUseIramFw: Boolean, mockEnabled: Boolean)
    fun onFailedToSaveFilterBDA(filteredDeviceModel: AtlasFilteredDeviceModel, exception: Exception)
    fun addMockDevice()
    fun onMockDeviceClick(mockDeviceAddress: String)
    fun showMockedDevices(mockedDevices: List<MockDevice>)
}
