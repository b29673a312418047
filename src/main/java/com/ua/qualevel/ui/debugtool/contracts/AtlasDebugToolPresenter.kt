/*
 * Calls the debug tool screen makes into its presenter: saving filter and firmware flags, and
 * loading, creating or clearing mock devices.
 */
package com.ua.qualevel.ui.debugtool.contracts

import com.ua.qualevel.core.debugtool.AtlasFilteredDeviceModel

interface AtlasDebugToolPresenter {
    fun onSave(atlasFilteredDeviceModels: List<AtlasFilteredDeviceModel>?, filterAllShoes: Boolean, useIramFw: Boolean, mockDevicesEnabled: Boolean)
    fun loadMockDevices()
    fun createNewMockDevice(): String?
    fun deleteAllMockDevices()
}
