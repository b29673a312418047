/*
 * Bundles the resources for building an app bar: a layout, the ids of its toolbar and title view,
 * shadow, up indicator, title text and colours, all defaulting to zero, false or null.
 */
package io.uacf.gymworkouts.ui.config.ui

import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class UacfAppBarStyle(
    @LayoutRes var appBarLayout: Int = 0,
    @IdRes var toolbarId: Int = 0,
    @IdRes var titleTextViewId: Int = 0,
    var isAppBarShadowEnabled: Boolean = false,
    @DrawableRes var homeAsUpIndicator: Int = 0,
    var titleString: String? = null,
    @ColorInt @ColorRes var appBarColorId: Int = 0,
    @ColorInt @ColorRes var optionsColorTint: Int = 0) : Parcelable
