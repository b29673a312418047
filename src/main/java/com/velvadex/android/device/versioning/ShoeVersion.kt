/*
 * Maps shoe hardware generations to the hardware revision strings they report. A version can be
 * resolved either from a reported revision or from an advertised device name. Each constant holds
 * one or more revision strings, and both lookups return SHOE_VERSION_UNKNOWN when nothing matches.
 */
package com.velvadex.android.device.versioning

import com.ua.belrefen.common.AtlasV2DeviceFilter
import com.ua.belrefen.common.AtlasV2XDeviceFilter
import kotlin.jvm.JvmStatic

enum class ShoeVersion(

    private vararg val hardwareRevisionString: String

) {

    SHOE_VERSION_UNKNOWN("Unknown"),

    SHOE_VERSION_V1("n/a Hz"),

    SHOE_VERSION_V2("revB"),

    /**
     * V2X accepts three distinct revision strings, and any of them resolves to this constant.
     */
    SHOE_VERSION_V2X("UBC01", "UBC01-F001-H1000", "UBC01-F101-H2000");

    fun getHwRevisions(): List<String> {
       return hardwareRevisionString.asList()
    }

    companion object {

        @JvmStatic
        fun getDevicePodVersionFromHardwareRevision(hardwareRevision: String): ShoeVersion {
            // Constants are scanned in declaration order and only the input is trimmed, so
            // matching is otherwise exact and case-sensitive: " UBC01 " gives V2X, while "ubc01"
            // gives unknown.
            for (version in values()) {
                for (hwVersion in version.hardwareRevisionString) {
                    if (hwVersion == hardwareRevision.trim()) {
                        return version
                    }
                }
            }

            return SHOE_VERSION_UNKNOWN
        }

        @JvmStatic
        fun getDeviceVersionFromAdvertisedName(advertisedName: String): ShoeVersion {
            // The V2 name filter is checked first, so a name accepted by both filters resolves to
            // V2; V1 is never returned here.
            return if (AtlasV2DeviceFilter.isAtlasV2DeviceName(advertisedName)) {
                SHOE_VERSION_V2
            } else if (AtlasV2XDeviceFilter.isAtlasV2XDeviceName(advertisedName)) {
                SHOE_VERSION_V2X
            } else {
                SHOE_VERSION_UNKNOWN
            }
        }
    }
}
