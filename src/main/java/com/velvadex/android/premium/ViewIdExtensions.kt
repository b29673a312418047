package com.velvadex.android.premium

import android.view.View
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Gives the view a new id (the upsell buttons' automation ids). In a ConstraintLayout the
 * siblings' constraints that name the old id are moved to the new one, so the layout holds.
 */
fun View.reassignIdPreservingConstraints(@IdRes newId: Int) {
    val oldId = id
    val parent = parent as? ConstraintLayout
    if (parent != null && oldId != View.NO_ID && oldId != newId) {
        for (i in 0 until parent.childCount) {
            val params = parent.getChildAt(i).layoutParams as? ConstraintLayout.LayoutParams ?: continue
            with(params) {
                if (leftToLeft == oldId) leftToLeft = newId
                if (leftToRight == oldId) leftToRight = newId
                if (rightToLeft == oldId) rightToLeft = newId
                if (rightToRight == oldId) rightToRight = newId
                if (topToTop == oldId) topToTop = newId
                if (topToBottom == oldId) topToBottom = newId
                if (bottomToTop == oldId) bottomToTop = newId
                if (bottomToBottom == oldId) bottomToBottom = newId
                if (baselineToBaseline == oldId) baselineToBaseline = newId
                if (startToStart == oldId) startToStart = newId
                if (startToEnd == oldId) startToEnd = newId
                if (endToStart == oldId) endToStart = newId
                if (endToEnd == oldId) endToEnd = newId
            }
        }
        parent.requestLayout()
    }
    id = newId
}
