package com.ua.qualevel.ui.shoehome.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.annotation.VisibleForTesting

import com.ua.qualevel.ui.R
import com.ua.qualevel.ui.versioning.AtlasDeviceVersion
import com.ua.dalnelia.DeviceLog
import com.ua.dalnelia.ui.ResourceUtil
import com.velvadex.core.logging.tags.LogTags

/**
 * Utility class to set the shoe home background gradient.
 */
@Suppress("TooGenericExceptionCaught")
object AtlasShoeBackgroundGradientUtil {

    const val TAG = "AtlasShoeBackgroundGradientUtil"

    /**
     * @param context the context object used for this method
     * @param deviceVersion the real device version
     * @param gradient the background gradient string value
     * @param view the view to use when setting the gradient background
     */
    @JvmStatic
    fun setAtlasDeviceBackgroundGradient(context: Context, deviceVersion: AtlasDeviceVersion, gradient: String?, view: View?) {
        //split the incoming gradient value
        val spiltGradientArray = splitGradientValues(gradient);
        //convert gradient values to color ints if available
        val gradientColorTop: Int? = parseColor(spiltGradientArray?.get(0))
        // get(1) is in range because splitGradientValues returns either null or exactly two
        // non-empty entries. A null array gives two nulls, so both defaults apply.
        val gradientColorBottom: Int? = parseColor(spiltGradientArray?.get(1))

        //change the view background, giving priority to the returned gradient value, overriding with
        //the default color value for the provided deviceVersion if the returned value is not present.
        val background = GradientDrawable(
            GradientDrawable.Orientation.TR_BL, intArrayOf(
                gradientColorTop ?: getDefaultStartingGradientColor(context, deviceVersion),
                gradientColorBottom ?: getDefaultEndingGradientColor(context, deviceVersion)
            )
        )

        // With a null view the drawable is built and then dropped.
        view?.background = background
    }

    /**
     * convenience method for providing the default starting gradient color for the provided
     * device version.
     *
     * @param context the context object used for this method
     * @param version the device version object used for this method
     */
    @JvmStatic
    fun getDefaultStartingGradientColor(context: Context, version: AtlasDeviceVersion): Int {
        // Every version other than V2X, including UNKNOWN and V1, gets the v2 colors.
        return if (version == AtlasDeviceVersion.ATLAS_DEVICE_VERSION_V2X) {
            ResourceUtil.getColor(context, R.color.atlas_shoe_home_bg_gradient_pod_version_v2x_start)
        } else {
            ResourceUtil.getColor(context, R.color.atlas_shoe_home_bg_gradient_pod_version_v2_start)
        }
    }

    /**
     * convenience method for providing the default ending gradient color for the provided
     * device version.
     *
     * @param context the context object used for this method
     * @param version the device version object used for this method
     */
    @JvmStatic
    fun getDefaultEndingGradientColor(context: Context, version: AtlasDeviceVersion): Int {
        return if (version == AtlasDeviceVersion.ATLAS_DEVICE_VERSION_V2X) {
            ResourceUtil.getColor(context, R.color.atlas_shoe_home_bg_gradient_pod_version_v2x_end)
        } else {
            ResourceUtil.getColor(context, R.color.atlas_shoe_home_bg_gradient_pod_version_v2_end)
        }
    }

    /**
     * split the incoming gradient string value
     * @param gradient the hexadecimal color string
     * @return the array of color hex strings
     */
    @VisibleForTesting
    internal fun splitGradientValues(gradient: String?): Array<String>? {
        // Split does not trim, so spaces stay inside entries until parseColor trims them.
        // "#000000," drops its trailing empty entry, leaves one value and is rejected. ",#FFFFFF"
        // keeps a leading empty entry and fails the isNotEmpty check. Three values are rejected as
        // well.
        val gradientArray: Array<String>? = gradient?.split(",".toRegex())
            //drop trailing empty values left by malformed input
            ?.dropLastWhile { it.isEmpty() }?.toTypedArray()
        //bad data is possible here; return null so the defaults are used instead
        if (gradientArray?.size == 2 && gradientArray[0].isNotEmpty() && gradientArray[1].isNotEmpty()) {
            return gradientArray
        }
        DeviceLog.error(listOf(LogTags.GENERAL), TAG, "Invalid gradient values: $gradient")
        return null
    }

    /**
     * parse the incoming gradient string value
     * @return the gradient color
     */
    @VisibleForTesting
    internal fun parseColor(gradientColor: String?): Int? {
        // Only null and empty are caught here. A whitespace-only value reaches Color.parseColor,
        // fails there, and is logged as invalid.
        if (gradientColor == null || gradientColor.isEmpty()) {
            return null
        }
        return try {
            // Color.parseColor accepts #RRGGBB, #AARRGGBB or a color name. Anything else throws
            // IllegalArgumentException and yields null.
            Color.parseColor(gradientColor.trim { it <= ' ' })
        } catch (e: IllegalArgumentException) {
            DeviceLog.error(listOf(LogTags.GENERAL), TAG, "Invalid color: $gradientColor")
            null
        } catch (e: IndexOutOfBoundsException) {
            DeviceLog.error(listOf(LogTags.GENERAL), TAG, "Invalid color: $gradientColor")
            null
        }
    }
}
