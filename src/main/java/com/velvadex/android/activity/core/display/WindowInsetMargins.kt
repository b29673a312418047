package com.velvadex.android.activity.core.display

import android.view.View
import android.view.ViewGroup
import com.velvadex.android.common.MmfLogger

/**
 * Applies window insets as margins on a view's `ViewGroup.MarginLayoutParams`.
 */
object WindowInsetMargins {

    /**
     * Clears all four margins.
     */
    @JvmStatic
    fun clear(view: View) {
        set(view, 0, 0, 0, 0)
    }

    /**
     * Sets the given margins while preserving any other layout-param
     * properties (width, height, gravity) already set by the view.
     */
    @JvmStatic
    fun set(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        val params = view.layoutParams
        if (params !is ViewGroup.MarginLayoutParams) {
            // Layout params without margin support can't take the insets; warn so it's diagnosable.
            MmfLogger.warn(
                WindowInsetMargins::class.java,
                "Window insets dropped: layoutParams do not support margins",
            )
            return
        }
        // Skipping an unchanged set avoids reassigning layoutParams, which would request a new
        // layout pass on every inset dispatch.
        if (params.leftMargin == left && params.topMargin == top && params.rightMargin == right &&
            params.bottomMargin == bottom
        ) {
            return
        }
        params.leftMargin = left
        params.topMargin = top
        params.rightMargin = right
        params.bottomMargin = bottom
        // Reassigning the same params object is what makes the view pick up the new margins and
        // request layout.
        view.layoutParams = params
    }
}
