/*
 * Resolves a two-color diagonal background gradient for a shoe screen and applies it to a view.
 * setAtlasDeviceBackgroundGradient splits a comma-separated color string with splitGradientValues
 * and parses each half with parseColor. When a half is missing or cannot be parsed, that color
 * falls back to a version-specific color resource. The result is a GradientDrawable set as the
 * view's background, and both helpers log through DeviceLog instead of throwing.
 */
package com.velvadex.android.device.shoehome.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.velvadex.android.R
import com.velvadex.android.device.versioning.ShoeVersion
import com.velvadex.core.logging.tags.LogTags
import com.ua.dalnelia.DeviceLog
import com.ua.dalnelia.ui.ResourceUtil
import kotlin.jvm.JvmStatic

object ShoeBackgroundGradientUtil {
    const val TAG = "AtlasShoeBackgroundGradientUtil"

    @JvmStatic
    fun getDefaultStartingGradientColor(context: Context, version: ShoeVersion): Int {
        // Only SHOE_VERSION_V2X gets its own start color; every other version, including unknown
        // and V1, uses the V2 resource.
        return when (version) {
            ShoeVersion.SHOE_VERSION_V2X -> {
                ResourceUtil.getColor(
                    context,
                    R.color.atlas_shoe_home_bg_gradient_pod_version_v2x_start
                )
            }
            else -> {
                ResourceUtil.getColor(
                    context,
                    R.color.atlas_shoe_home_bg_gradient_pod_version_v2_start
                )
            }
        }
    }

    @JvmStatic
    fun getDefaultEndingGradientColor(context: Context, version: ShoeVersion): Int {
        // The end color is chosen the same way as the start color: V2X gets its own resource and
        // all other versions share the V2 one.
        return when (version) {
            ShoeVersion.SHOE_VERSION_V2X -> {
                ResourceUtil.getColor(
                    context,
                    R.color.atlas_shoe_home_bg_gradient_pod_version_v2x_end
                )
            }
            else -> {
                ResourceUtil.getColor(
                    context,
                    R.color.atlas_shoe_home_bg_gradient_pod_version_v2_end
                )
            }
        }
    }

    @JvmStatic
    fun setAtlasDeviceBackgroundGradient(
        context: Context,
        version: ShoeVersion,
        hexColorsArchString: String?,
        view: View?
    ) {
        // A null array here means the string was absent or did not have exactly two non-empty
        // parts, so both colors below fall back to their defaults.
        val colorsArr = splitGradientValues(hexColorsArchString)
        // Determine gradient colors from hex strings
        var startingColor = parseColor(colorsArr?.get(0))
        // Each color falls back on its own, so "zz,#000000" yields the version's default start
        // color with a black end color.
        if (startingColor == null) {
            startingColor = getDefaultStartingGradientColor(context, version)
        }

        var endColor = parseColor(colorsArr?.get(1))
        if (endColor == null) {
            endColor = getDefaultEndingGradientColor(context, version)
        }

        // Set the background gradient
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TR_BL,
            intArrayOf(startingColor, endColor)
        )

        // TR_BL puts the start color at the top-right corner and the end color at the bottom-left;
        // with a null view the colors are still resolved but nothing is applied.
        view?.let { it.background = gradientDrawable }
    }

    internal fun parseColor(hexColor: String?): Int? {
        // Null and empty input return null without logging, so an absent color silently uses the
        // default.
        if (hexColor.isNullOrEmpty()) {
            return null
        }

        // Both caught exceptions are logged with the raw input and end in the null return below
        // rather than propagating to the caller.
        try {
            // Characters at or below space are trimmed before parsing, so " #FF0000 " parses as
            // red.
            val parsedColor = hexColor.trim { it <= ' ' }
            return Color.parseColor(parsedColor)
        } catch (e: IllegalArgumentException) {
            DeviceLog.error(
                listOf(LogTags.GENERAL),
                TAG,
                "Invalid color: $hexColor"
            )
        } catch (e: IndexOutOfBoundsException) {
            DeviceLog.error(
                listOf(LogTags.GENERAL),
                TAG,
                "Invalid color: $hexColor"
            )
        }
        return null
    }

    internal fun splitGradientValues(hexColorsArchString: String?): Array<String>? {
        var result: Array<String>?
        if (hexColorsArchString != null) {
            // NOTE: not using split 'limit' to drop empty trailing values of the String array
            result = hexColorsArchString.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
            // Exactly two non-empty parts are required. "#FF0000,#00FF00," splits into three
            // parts, the trailing empty one is dropped, and it passes; "#FF0000" alone, ",#00FF00"
            // and "#FF0000,," are all rejected.
            if (result.size != 2
                || result[0].isEmpty()
                || result[1].isEmpty()) {
                result = null
            }
        } else {
            result = null
        }

        // Null input is logged too, and the message then ends in "null".
        if (result == null) {
            DeviceLog.error(
                listOf(LogTags.GENERAL),
                TAG,
                "Invalid gradient values: "+hexColorsArchString
            )
        }

        return result
    }
}
