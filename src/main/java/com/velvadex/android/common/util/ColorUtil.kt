package com.velvadex.android.common.util

import android.content.Context
import android.graphics.Color
import android.util.TypedValue

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

import kotlin.jvm.JvmStatic

class ColorUtil {

    companion object {

        /**
         * Returns color value for given attribute
         *
         * @param context the Context
         * @param colorAttr the attribute reference for which value is returned
         * @return resolved color value
         */
        @JvmStatic
        fun getColorFromAttribute(context: Context, @AttrRes colorAttr: Int): Int {
            val typedValue = TypedValue()
            // Passing true follows references, so data holds the final color rather than a
            // reference id. The boolean result is ignored, so a missing attribute is not reported.
            context.theme.resolveAttribute(colorAttr, typedValue, true)
            return typedValue.data
        }

        /**
         * Returns color value for given attribute
         *
         * @param context the Context
         * @param style the style id referencing the object with the attributes.
         * @param colorAttr the attribute reference for which value is returned
         * @return resolved color value
         */
        @JvmStatic
        fun getColorFromStyleAttribute(
            context: Context,
            @StyleRes style: Int,
            @AttrRes colorAttr: Int
        ): Int {
            // A one-element attribute array, so index 0 in the read below refers to colorAttr.
            val arr = context.obtainStyledAttributes(style, intArrayOf(colorAttr))
            val result = arr.getColor(0, Color.TRANSPARENT)
            // Recycle only after the color is read, because a TypedArray must not be read once
            // recycled.
            arr.recycle()
            return result
        }
    }
}
