package com.velvadex.android.device.debugtool

import android.content.Context

import com.velvadex.android.R
import com.ua.qualevel.control.AtlasRolloutManager
import com.ua.qualevel.core.debugtool.AtlasDebugPersistence

object ShoeDebugToolEnabledUtil {
    /**
     * The tool is available only when this rollout returns exactly the "enabled" variant; any
     * other or missing variant hides it.
     */
    const val ATLAS_DEBUG_TOOL_ROLLOUT_ENABLED_NAME: String = "mmf-and-mocked-devices"
    const val ATLAS_DEBUG_TOOL_ROLLOUT_ENABLED_VARIANT: String = "enabled"
    /**
     * Number of taps needed before the debug tool opens.
     */
    const val OPEN_ATLAS_DEVICE_DEBUG_TOOL_CLICK_THRESHOLD: Int = 7

    private const val DEBUG_BUILD = "debug"
    private const val STAGING_BUILD = "staging"

    /**
     * @param atlasRolloutManager rollout manager to check for availability
     * Checks if rollout is available from the device rollout plan
     */
    @JvmStatic
    fun isAtlasDebugToolAvailable(atlasRolloutManager: AtlasRolloutManager): Boolean {
        return atlasRolloutManager.getVariant(ATLAS_DEBUG_TOOL_ROLLOUT_ENABLED_NAME) == ATLAS_DEBUG_TOOL_ROLLOUT_ENABLED_VARIANT
    }

    /**
     * @param context Context
     * @return string based on the state of filters and enabled mock devices indicating what is enabled
     */
    @JvmStatic
    fun getAtlasDebugToolEnabledMessage(context: Context?): String {
        val mockDevicesEnabled =
            areMockDevicesEnabled()
        val deviceFiltersEnabled =
            isDeviceFiltersEnabled()

        // A null context gives an empty string even when features are enabled, since message stays
        // null and falls back below.
        var message: String? = null
        // Both-enabled is checked first; otherwise the single-feature branches would hide the
        // combined message.
        if (mockDevicesEnabled && deviceFiltersEnabled) {
            if (context != null) {
                message = context.getString(R.string.devices_debug_tool_mock_devices_and_filters_enabled)
            }
        } else if (mockDevicesEnabled) {
            if (context != null) {
                message = context.getString(R.string.devices_debug_tool_mock_devices_enabled)
            }
        } else if (deviceFiltersEnabled) {
            if (context != null) {
                message = context.getString(R.string.devices_debug_tool_filters_enabled)
            }
        } else {
            message = ""
        }

        return message ?: ""
    }

    /**
     * @return true if mocked devices enabled otherwise false
     */
    private fun areMockDevicesEnabled(): Boolean {
        return AtlasDebugPersistence.INSTANCE.isMockedDevicesEnabled
    }

    /**
     * @return true if filtering devices enabled in debug tool otherwise false
     */
    private fun isDeviceFiltersEnabled(): Boolean {
        // Filters count as enabled when either the device filter list is in use or all shoes are
        // filtered out.
        return AtlasDebugPersistence.INSTANCE.isUsingDeviceFilters
                || AtlasDebugPersistence.INSTANCE.shouldFilterAllShoesOut
    }

    /**
     * @return true if any of the fields is currently enabled in the debug tool
     */
    @JvmStatic
    fun isAtlasDebugToolEnabled(): Boolean {
        // True if any debug feature is on; same conditions that give a non-empty message.
        return areMockDevicesEnabled() or isDeviceFiltersEnabled()
    }
}
