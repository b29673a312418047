package com.velvadex.android.device.oobe.troubleshooting

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager whose pages change only from code, never from a user swipe.
 */
class NoSwipeViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    // Disable touch swipe
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Returning false here and in onTouchEvent means the pager never claims a gesture, so
        // touches pass to child views.
        return false
    }

    // Disable touch interaction
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // Ignore touch events to prevent swipe interactions
        return false
    }
}
