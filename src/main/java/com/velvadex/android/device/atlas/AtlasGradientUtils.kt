package com.velvadex.android.device.atlas

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.velvadex.android.R
import com.velvadex.android.device.versioning.ShoeVersion
import com.velvadex.core.logging.tags.LogTags
import com.ua.dalnelia.DeviceLog
import com.ua.dalnelia.ui.ResourceUtil

object AtlasGradientUtils {
    const val FORM_COACHING_TAKEOVER_CIRCLE_RADIUS = 15

    /**
     * Gets the gradient drawable object for the given gradient.
     *
     * @param gearGradient String version of the gradient. It is 2 hex values split by a comma.
     * @return Gradient drawable.
     */
    @JvmStatic
    fun getGradientDrawableForAtlasDevice(
        context: Context,
        shoeVersion: ShoeVersion,
        gearGradient: String?,
    ): GradientDrawable {
        val splitGradient = splitGradientValues(gearGradient)
        // A null split result gives null for both colors here, so both ends fall back to the
        // defaults.
        var startingColor = parseColor(splitGradient?.get(0))
        var endingColor = parseColor(splitGradient?.get(1))
        val orientation = GradientDrawable.Orientation.TR_BL
        // Set defaults if necessary
        if (startingColor == null) {
            startingColor = getDefaultStartingGradientColor(context, shoeVersion)
        }
        if (endingColor == null) {
            endingColor = getDefaultEndingGradientColor(context, shoeVersion)
        }
        val colors = intArrayOf(startingColor, endingColor)
        return GradientDrawable(orientation, colors)
    }

    /**
     * Gets the default starting color for the gradient.
     */
    @JvmStatic
    fun getDefaultStartingGradientColor(
        context: Context,
        shoeVersion: ShoeVersion,
    ): Int {
        // Only SHOE_VERSION_V2X gets its own colors; every other version uses the v2 colors.
        return if (shoeVersion === ShoeVersion.SHOE_VERSION_V2X) {
            ResourceUtil.getColor(context,
                R.color.atlas_shoe_home_bg_gradient_pod_version_v2x_start)
        } else ResourceUtil.getColor(context,
            R.color.atlas_shoe_home_bg_gradient_pod_version_v2_start)
    }

    /**
     * Gets the default ending color for the gradient.
     */
    @JvmStatic
    fun getDefaultEndingGradientColor(context: Context, shoeVersion: ShoeVersion): Int {
        return if (shoeVersion === ShoeVersion.SHOE_VERSION_V2X) {
            ResourceUtil.getColor(context,
                R.color.atlas_shoe_home_bg_gradient_pod_version_v2x_end)
        } else ResourceUtil.getColor(context, R.color.atlas_shoe_home_bg_gradient_pod_version_v2_end)
    }

    /**
     * Sets the gradient background of the view for the given gradient string.
     *
     * @param v Background view.
     */
    @JvmStatic
    fun setAtlasDeviceBackgroundGradient(
        context: Context,
        version: ShoeVersion,
        gradient: String?,
        v: View?,
    ) {
        val gradientDrawable = getGradientDrawableForAtlasDevice(context, version, gradient)
        // The drawable is built even when v is null; it is then just not applied.
        v?.background = gradientDrawable
    }

    /**
     * This splits up a gradient string into its respective hex colors.
     *
     *
     * E.g. First Color Here,Second Color Here
     *
     *
     * It will return an array of size 2 if the input is valid. Otherwise it will return null if there is a failure.
     *
     * @param gradient String gradient in hex format.
     * @return An array always of size 2 if it is able to do the split correctly (both values nonempty), otherwise null.
     */
    internal fun splitGradientValues(gradient: String?): Array<String>? {
        var result: Array<String>? = null

        // Only going forward if the value is not null and it successfully splits into 2 values (1 for starting color, 1 for ending color).
        // Otherwise, return null.
        if (gradient != null) {
            val splitList = gradient.split(",".toRegex())
            val splitListClean = splitList.dropLastWhile { it.isEmpty() }
            val splitArray = splitListClean.toTypedArray()
            // Exactly two nonempty parts are required, so "a,b,c", ",b" and "a" are all rejected
            // and logged. A trailing comma, as in "a,b,", still passes because dropLastWhile
            // removes the empty last part first.
            if (splitArray.size == 2 && splitArray[0].isNotEmpty() && splitArray[1].isNotEmpty()) {
                result = splitArray
            }
        }

        //Failed. Report it
        if (result == null) {
            DeviceLog.error(listOf(LogTags.GENERAL),
                javaClass.simpleName,
                "Invalid gradient values: $gradient")
        }
        return result
    }

    /**
     * Parses a color string after trimming surrounding whitespace. Returns null if it is empty or invalid.
     */
    internal fun parseColor(color: String?): Int? {
        // Android throws an exception for an empty string.
        if (color == null || color.isEmpty()) {
            return null
        }
        return try {
            // Trim characters up to and including space from both ends.
            var left = 0
            var right = color.length - 1
            var startedTrim = false
            // The first loop pass moves left past characters at or below a space. Once a printable
            // character is found, the same loop walks right back to the last printable one. For "
            // #FF0000 " this gives left 1 and right 7.
            while (left <= right) {
                var test = if (startedTrim) right else left
                if (color[test] <= ' ') {
                    if (startedTrim) {
                        right--
                    } else {
                        left++
                    }
                } else if (startedTrim) {
                    break
                } else {
                    startedTrim = true
                }
            }
            // An all-whitespace string leaves right below left, so the empty string goes to
            // Color.parseColor. It throws IndexOutOfBoundsException, and null is returned.
            Color.parseColor(color.subSequence(left, right + 1).toString())
        } catch (e: IllegalArgumentException) {
            DeviceLog.error(listOf(LogTags.GENERAL),
                javaClass.simpleName,
                "Invalid color: $color")
            null
        } catch (e: IndexOutOfBoundsException) {
            DeviceLog.error(listOf(LogTags.GENERAL),
                javaClass.simpleName,
                "Invalid color: $color")
            null
        }
    }
}
