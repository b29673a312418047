package com.velvadex.android.activity.core.display

import android.view.View
import androidx.core.view.WindowInsetsCompat

/**
 * Applies the window insets that a root view receives to that view.
 */
fun interface WindowInsetHandler {
    fun handleWindowInsets(view: View, insets: WindowInsetsCompat)
}
