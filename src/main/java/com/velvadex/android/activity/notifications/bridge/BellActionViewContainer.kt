/*
 * Hosts the inbox bell as a menu action view: it reports a fixed bell size while detached and
 * measures normally once attached to a window.
 */
package com.velvadex.android.activity.notifications.bridge

import android.content.Context
import android.widget.FrameLayout

class BellActionViewContainer(context: Context) : FrameLayout(context) {

    /**
     * The sizes are converted from dp to pixels, so at density 2.0 they are 96 by 104 px.
     */
    private val bellWidth = (48f * resources.displayMetrics.density).toInt()
    private val bellHeight = (52f * resources.displayMetrics.density).toInt()

    private companion object

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Re-measures after attaching, so the fixed size is replaced by normal measurement.
        requestLayout()

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (isAttachedToWindow) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        // Until attached to a window, measure at the bell's fixed size.
        setMeasuredDimension(bellWidth, bellHeight)
    }
}
