package com.ua.qualevel.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

import kotlin.jvm.JvmOverloads

/**
 * ViewPager whose pages change only through code such as setCurrentItem.
 */
class NoSwipeViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    ViewPager(context, attrs) {

    /**
     * Returning false leaves touches to the child views, so scrolling content inside a page still
     * works.
     */
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        // Never allow swipe to intercept childview events
        return false
    }

    /**
     * Not consuming the touch means the pager never drags and never changes pages on a fling.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Never allow swiping to switch between pages
        return false
    }
}
