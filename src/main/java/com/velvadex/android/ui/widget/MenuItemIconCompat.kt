package com.velvadex.android.ui.widget

import android.content.Context
import android.view.MenuItem
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

/**
 * Sets a menu item's icon from a drawable resource, vector drawables included on every version.
 */
object MenuItemIconCompat {

    /** Does nothing without a context or an item (a menu built while the screen is detached). */
    @JvmStatic
    fun setIcon(context: Context?, item: MenuItem?, @DrawableRes iconRes: Int) {
        if (context == null || item == null) {
            return
        }
        item.icon = AppCompatResources.getDrawable(context, iconRes)
    }
}
