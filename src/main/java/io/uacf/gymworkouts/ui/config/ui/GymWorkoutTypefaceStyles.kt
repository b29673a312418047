/*
 * Turns a style resource into a UacfTextStyle by reading it against three styleable attribute
 * sets, taking background, image source, text colour, size, font and caps from them, then
 * recycling all three arrays.
 */
package io.uacf.gymworkouts.ui.config.ui

import android.content.Context
import android.content.res.TypedArray
import androidx.annotation.StyleRes
import io.uacf.gymworkouts.ui.R
import kotlin.jvm.JvmStatic

open class GymWorkoutTypefaceStyles {
    companion object {
        @JvmStatic
        fun getTextStyle(context: Context, @StyleRes styleResId: Int): UacfTextStyle {

            val textAppearanceAttributes: TypedArray = context.obtainStyledAttributes(styleResId, R.styleable.TextAppearance)
            val viewBackgroundHelperAttributes: TypedArray = context.obtainStyledAttributes(styleResId, R.styleable.ViewBackgroundHelper)
            val appCompatImageViewAttributes: TypedArray = context.obtainStyledAttributes(styleResId, R.styleable.AppCompatImageView)

            try {
                // Missing values fall back to -1 for the background and font and to 0 for the
                // image source, while the text colour falls back to a fixed colour resource.
                val backgroundId = viewBackgroundHelperAttributes.getResourceId(R.styleable.ViewBackgroundHelper_android_background, -1)
                val leftDrawableResourceId: Int = appCompatImageViewAttributes.getResourceId(R.styleable.AppCompatImageView_android_src, 0)
                val textColorResId: Int = textAppearanceAttributes.getResourceId(R.styleable.TextAppearance_android_textColor, R.color.mfp_header_text_color)
                // The size comes back in pixels as a float and is truncated, so 14.7 becomes 14.
                val textSize: Int = textAppearanceAttributes.getDimension(R.styleable.TextAppearance_android_textSize, 0.0f).toInt()
                val fontResId: Int = textAppearanceAttributes.getResourceId(R.styleable.TextAppearance_android_fontFamily, -1)
                val allCaps: Boolean = textAppearanceAttributes.getBoolean(R.styleable.TextAppearance_textAllCaps, false)
                return UacfTextStyle(backgroundId, fontResId, textColorResId, leftDrawableResourceId, textSize, allCaps)
            } finally {
                // This runs after the return value is built, so all reads finish before any array
                // is recycled.
                textAppearanceAttributes.recycle()
                viewBackgroundHelperAttributes.recycle()
                appCompatImageViewAttributes.recycle()
            }
        }
    }
}
