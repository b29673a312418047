/*
 * A base activity that provides a helper for passing a view's window insets to a pluggable
 * handler, which defaults to margin-based handling.
 */
package com.velvadex.android.config

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.velvadex.android.activity.core.display.DefaultMarginWindowInsetHandler
import com.velvadex.android.activity.core.display.WindowInsetHandler

@Suppress("LeakingThis")
open class RootActivity : AppCompatActivity() {
    fun setUpWindowInsets(
        view: View,
        handler: WindowInsetHandler = DefaultMarginWindowInsetHandler(),
    ) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            // Handle insets via the handler.
            handler.handleWindowInsets(
                view = view,
                insets = insets,
            )

            // Returning CONSUMED stops the insets from being dispatched further to the view's
            // children, so the handler is the only place where they are applied.
            return@setOnApplyWindowInsetsListener WindowInsetsCompat.CONSUMED
        }
    }
}
