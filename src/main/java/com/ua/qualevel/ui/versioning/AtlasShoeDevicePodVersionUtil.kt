package com.ua.qualevel.ui.versioning

import androidx.annotation.VisibleForTesting

import com.ua.qualevel.control.shoehome.AtlasShoeData
import com.ua.qualevel.ui.versioning.AtlasDeviceVersion.ATLAS_DEVICE_VERSION_UNKNOWN
import com.ua.qualevel.ui.versioning.AtlasDeviceVersion.ATLAS_DEVICE_VERSION_V1
import com.ua.qualevel.ui.versioning.AtlasDeviceVersion.ATLAS_DEVICE_VERSION_V2
import com.ua.qualevel.ui.versioning.AtlasDeviceVersion.ATLAS_DEVICE_VERSION_V2X
import com.ua.qualevel.ui.versioning.AtlasDeviceVersion.Companion.getDevicePodVersionFromHardwareRevision
import com.ua.qualevel.ui.versioning.AtlasDeviceVersion.Companion.getDeviceVersionFromAdvertisedName
import com.ua.belrefen.common.AtlasV2DeviceFilter
import com.ua.belrefen.common.AtlasV2XDeviceFilter
import com.ua.dalnelia.DeviceLog
import com.velvadex.core.logging.tags.LogTags

/**
 * Utility class to handle the Atlas Pod Version.
 */
object AtlasShoeDevicePodVersionUtil {
    private val TAG = AtlasShoeDevicePodVersionUtil::class.java.simpleName

    /**
     * Utility method that returns the enum representation of the Atlas Device Version for the provided Atlas Shoe Data.
     *
     *  @param atlasShoeData The Atlas Shoe Data from which the Atlas Device Version should be determined.
     *
     *  @return An [AtlasDeviceVersion] that represents the Atlas Device Version
     */
    @JvmStatic
    fun getAtlasDeviceVersion(atlasShoeData: AtlasShoeData) : AtlasDeviceVersion =
        getAtlasDeviceVersion(atlasShoeData.hardwareVersion, atlasShoeData.advertisedName)

    /**
     *  Utility method that returns the enum representation of the Atlas Device Version for the provided Hardware Version and Advertised Name.
     *
     *  @param hardwareVersion The hardware version that should be used to determine the Atlas Device Version
     *  @param advertisedName The advertised version that should be used when the Atlas Device Version cannot be determined based on the hardwareVersion
     *
     *  @return An [AtlasDeviceVersion] that represents the Atlas Device Version
     */
    @JvmStatic
    fun getAtlasDeviceVersion(hardwareVersion: String?, advertisedName: String?) : AtlasDeviceVersion {
        // The hardware revision takes priority. The advertised name is used only when the revision
        // is null or matches no version.
        val atlasDeviceVersion = hardwareVersion
            ?.run { getDevicePodVersionFromHardwareRevision(this) }
            ?: ATLAS_DEVICE_VERSION_UNKNOWN
        return if (atlasDeviceVersion == ATLAS_DEVICE_VERSION_UNKNOWN) {
            // A non-null name that matches nothing returns UNKNOWN without logging. The error is
            // logged only when the name is null.
            advertisedName
                ?.run { getDeviceVersionFromAdvertisedName(this) }
                ?: run {
                    DeviceLog.error(listOf(LogTags.VALIDATION), TAG, "Invalid AtlasShoeData version: HardwareVersion:$hardwareVersion, Advertised Name: null")
                    // atlasDeviceVersion is always ATLAS_DEVICE_VERSION_UNKNOWN in this branch.
                    atlasDeviceVersion
                }
        } else {
            atlasDeviceVersion
        }
    }

    /** This method returns [AtlasDeviceVersion] from an advertised name. */
    @VisibleForTesting
    fun getAtlasDeviceVersionFromAdvertisedName(deviceAdvertisedName: String) =
        when {
        // This order checks V2X before V2, and an unmatched name yields V1 instead of UNKNOWN.
        // That differs from AtlasDeviceVersion.getDeviceVersionFromAdvertisedName, which checks V1
        // first and returns UNKNOWN when nothing matches.
        AtlasV2XDeviceFilter.isAtlasV2XDeviceName(deviceAdvertisedName) -> ATLAS_DEVICE_VERSION_V2X
        AtlasV2DeviceFilter.isAtlasV2DeviceName(deviceAdvertisedName) -> ATLAS_DEVICE_VERSION_V2
        else -> ATLAS_DEVICE_VERSION_V1
    }
}
