/*
 * Builds a spannable copy of a string resource with two extra characters appended, replaces the
 * last character with a baseline-aligned image span of a drawable, and sets the result as the
 * view's text.
 */
package com.velvadex.android.common.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.velvadex.android.ui.widget.TextView

import java.util.Objects

import kotlin.jvm.JvmStatic

class TextViewDrawableUtil {

    companion object {

        /**
         * Sets the given string on the view with a drawable at the end, aligned with the text baseline.
         */
        @JvmStatic
        fun baseAlignDrawableEnd(
            context: Context,
            view: TextView,
            @DrawableRes drawableId: Int,
            @StringRes strId: Int
        ) {
            // Non-breaking space before the trailing character the drawable replaces
            val spannableString = SpannableString(context.getString(strId) + "\u00A0 ")
            val drawable = ContextCompat.getDrawable(context, drawableId)

            // An ImageSpan draws its drawable within the drawable's bounds, so these are set to
            // the intrinsic size; without them the image would have no size.
            drawable?.setBounds(
                0,
                0,
                drawable.intrinsicWidth,
                drawable.intrinsicHeight
            )

            // Throws NullPointerException if the drawable id resolves to no drawable.
            val drawableSpan = ImageSpan(Objects.requireNonNull<Drawable>(drawable), ImageSpan.ALIGN_BASELINE)
            spannableString.setSpan(
                drawableSpan,
                spannableString.length - 1,
                spannableString.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            view.text = spannableString
        }
    }
}
