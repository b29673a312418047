package com.velvadex.android.activity.core.display

import android.view.View
import androidx.core.view.WindowInsetsCompat

/**
 * Keeps the view clear of the system bars and the display cutout by setting their insets as its
 * margins.
 */
class DefaultMarginWindowInsetHandler : WindowInsetHandler {
    override fun handleWindowInsets(view: View, insets: WindowInsetsCompat) {
        val bars = insets.getInsets(
            WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
        )
        WindowInsetMargins.set(view, bars.left, bars.top, bars.right, bars.bottom)
    }
}
