package com.ua.qualevel.ui.versioning

import com.ua.qualevel.common.AtlasDeviceFilter
import com.ua.belrefen.common.AtlasV2DeviceFilter
import com.ua.belrefen.common.AtlasV2XDeviceFilter

/**
 * The Atlas device versions that distinguish the various Pod sensor designs from one another.
 *
 * @param hardwareRevisionString One or more hardware revision strings associated with this Pod.
 *
 */
enum class AtlasDeviceVersion(private vararg val hardwareRevisionString: String) {
    /**
     * Constant used for when this is either unspecified or not a pre-defined version. This should ONLY suggest that the
     * device is either not Atlas, or suggest a version so old or different that we don't recognize it.
     */
    ATLAS_DEVICE_VERSION_UNKNOWN("Unknown"),

    /**
     * Constant used to define an Atlas member of the Atlas Version 1 family.
     */
    ATLAS_DEVICE_VERSION_V1("n/a Hz"),

    /**
     * Constant used to define an Atlas member of the Atlas Version 2 family.
     */
    ATLAS_DEVICE_VERSION_V2("revB"),

    /**
     * Constant used to define an Atlas member of the Atlas Version 2X family.
     */
    ATLAS_DEVICE_VERSION_V2X("UBC01", "UBC01-F001-H1000", "UBC01-F101-H2000");

    /**
     * Gets the hardware revisions associated with this specific Atlas version.
     *
     * @return The hardware revisions associated with this specific Atlas version.
     */
    val hwRevisions: List<String>
        get() = hardwareRevisionString.asList()

    /**
     * Both lookups return ATLAS_DEVICE_VERSION_UNKNOWN rather than null when nothing matches.
     */
    companion object {
        /**
         * Attempts to slot in a hardware versions to what kind of Atlas hardware we're dealing with in the most accurate way.
         *
         * @param hardwareRevision The hardware revision (NOT the firmware revision).
         * @return The Atlas versioning that matches the specific hardware revision, or
         * [.ATLAS_DEVICE_VERSION_UNKNOWN] if could not be found.
         */
        @JvmStatic
        fun getDevicePodVersionFromHardwareRevision(hardwareRevision: String): AtlasDeviceVersion {
            //find a matching hardware revision in the Atlas versions.
            var atlasDeviceVersion = ATLAS_DEVICE_VERSION_UNKNOWN
            // Constants are scanned in declaration order and the first match wins. A revision
            // string listed under two constants resolves to the earlier one. A revision of
            // "Unknown" maps to ATLAS_DEVICE_VERSION_UNKNOWN too.
            for (version in values()) {
                //if we have a match...
                if (version.hardwareRevisionString.any { it == hardwareRevision.trim() })
                { //...assign the Atlas version.
                    // Only the input is trimmed, and the match is exact and case-sensitive. " revB
                    // " gives V2, while "REVB" gives UNKNOWN.
                    atlasDeviceVersion = version;
                    //...and break
                    break
                }
            }
            //unknown if no revision matched.
            return atlasDeviceVersion
        }

        /**
         * Attempts to slot in a advertisement names to versions to know what kind of Atlas hardware we're dealing with for our slightly better
         * calculations.
         *
         * @param advertisingName this is the raw advertisement name, NOT a display name.
         * @return The Atlas versioning that matches the specific advertisement name, or [.ATLAS_DEVICE_VERSION_UNKNOWN] if could not be found.
         */
        @JvmStatic
        fun getDeviceVersionFromAdvertisedName(advertisingName: String): AtlasDeviceVersion {
            // Branches are tried top to bottom, so a name accepted by more than one filter takes
            // the earliest one, starting with V1. Names no filter accepts give UNKNOWN.
            return when {
                AtlasDeviceFilter.isAtlasDeviceName(advertisingName) -> ATLAS_DEVICE_VERSION_V1
                AtlasV2DeviceFilter.isAtlasV2DeviceName(advertisingName) -> ATLAS_DEVICE_VERSION_V2
                AtlasV2XDeviceFilter.isAtlasV2XDeviceName(advertisingName) -> ATLAS_DEVICE_VERSION_V2X
                else -> ATLAS_DEVICE_VERSION_UNKNOWN
            }
        }
    }
}
