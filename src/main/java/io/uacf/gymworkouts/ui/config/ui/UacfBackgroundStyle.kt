/*
 * Describes a screen background as a drawable resource id or a colour resource id and turns it
 * into a Drawable on demand.
 */
package io.uacf.gymworkouts.ui.config.ui

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import kotlinx.parcelize.Parcelize

@Parcelize
data class UacfBackgroundStyle(
        @DrawableRes
        internal var backgroundDrawableId: Int = 0,

        @ColorRes
        @ColorInt
        internal var backgroundColorId: Int = 0) : Parcelable {

    // A drawable resource takes precedence over a plain color
    fun getBackgroundDrawable(context: Context): Drawable? {
        // Zero marks an id as unset in both checks.
        if (backgroundDrawableId != 0) {
            return ContextCompat.getDrawable(context, backgroundDrawableId)
        }

        if (backgroundColorId != 0) {
            // The colour is resolved through the context and wrapped in a ColorDrawable so both
            // branches return the same type.
            return ColorDrawable(ContextCompat.getColor(context, backgroundColorId))
        }

        // With both ids at zero, as the defaults leave them, there is no background.
        return null
    }
}
