package com.velvadex.android.device.shoehome.detail

import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * A bottom sheet the user cannot drag: the shoe home's card list uses it when the list is too
 * short to expand, so the cards stay where the screen puts them.
 */
class DisabledBottomSheetBehavior : BottomSheetBehavior<View>() {

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: View, event: MotionEvent): Boolean = false

    override fun onTouchEvent(parent: CoordinatorLayout, child: View, event: MotionEvent): Boolean = false

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: View, directTargetChild: View, target: View, axes: Int, type: Int
    ): Boolean = false
}
