/*
 * Decides whether a device passes a debug filter whose identifier set is built once, at
 * construction, from the enabled entries in persisted state; isMatch checks the persisted flags
 * first, then compares the address, name and address tail against that set.
 */
package com.ua.qualevel.core.debugtool

import com.ua.dalnelia.Device

/**
 *
 * Filter shoes by address, name or the last six characters of the address
 *
 */
class AtlasDebugFilter(private val atlasDebugPersistence: AtlasDebugPersistence = com.ua.qualevel.core.debugtool.AtlasDebugPersistence.INSTANCE) {

    private val filteredDeviceSet = HashSet<String>()

    init {
        // The state must be loaded before its list is read below.
        atlasDebugPersistence.loadAtlasDebugPersistenceState()
        for (atlasFilteredDeviceModel in atlasDebugPersistence.filteredAtlasDeviceList) {
            if (atlasFilteredDeviceModel.isEnabled) {
                filteredDeviceSet.add(atlasFilteredDeviceModel.identifier)
            }
        }
    }

    /**
     * Should the device pass the filter input.
     */
    fun isMatch(device: Device?): Boolean {
        if (atlasDebugPersistence.shouldFilterAllShoesOut) {
            return false
        }
        if (filteredDeviceSet.isEmpty()) {
            // no filter
            return true
        }

        // Even with identifiers stored, an off flag lets every device pass.
        if (!atlasDebugPersistence.atLeastOneDeviceFilterEnabled) {
            // filtering disabled
            return true
        }

        if (device == null) {
            return false
        }

        val deviceAddress = device.address ?: ""
        val isFullMacMatch = filteredDeviceSet.contains(deviceAddress) ||
            filteredDeviceSet.contains(device.name)
        // The colons are dropped and the first six characters skipped, so "AA:BB:CC:DD:EE:FF"
        // becomes "AABBCCDDEEFF", giving "DDEEFF".
        val macLast6 = deviceAddress.replace(":", "").let { if (it.length > 6) it.substring(6) else "" }
        val isMacLast6Match = filteredDeviceSet.contains(macLast6)

        return isFullMacMatch || isMacLast6Match
    }
}
