package com.velvadex.android.workout

import android.view.View
import android.view.ViewGroup
import unnamed.ConstraintLayoutParams

/**
 * Layout-param helpers for the workout-details media, depending on whether it shares the screen
 * with the list (`fillsPane` false) or fills its own pane (`fillsPane` true).
 *
 * Each helper only writes the view's layout params when a value actually changes.
 */
internal object WorkoutDetailsMediaSize {

    /**
     * Container height: matches the parent when filling the pane, wraps its content otherwise.
     */
    fun applyContainer(view: View, fillsPane: Boolean) {
        // A view with no layout params yet has not been added to a parent, so there is nothing to
        // resize.
        val params = view.layoutParams ?: return
        val height = if (fillsPane) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        // Reassigning layoutParams requests a new layout pass, so an unchanged height returns
        // early.
        if (params.height == height) return
        view.layoutParams = params.apply { this.height = height }
    }

    /**
     * Media view: a fixed `H,4:3` ratio when sharing the screen, no ratio when filling the pane.
     * Returns whether the layout params changed.
     */
    fun applyMedia(view: View, fillsPane: Boolean): Boolean {
        val lp = view.layoutParams as? ConstraintLayoutParams ?: return false
        val ratio = if (fillsPane) null else "H,4:3"
        val width = if (fillsPane) 0 else ViewGroup.LayoutParams.MATCH_PARENT
        // Height is always forced to 0 so the ratio or constraints set the size; the early return
        // needs all three values to match.
        if (lp.dimensionRatio == ratio && lp.constraintWidth == width &&
            lp.height == 0
        ) return false
        lp.dimensionRatio = ratio
        lp.constraintWidth = width
        lp.height = 0
        // Reassigning the same params object is what makes the view lay out again after the fields
        // change.
        view.layoutParams = lp
        return true
    }

    /**
     * Sets [ConstraintLayoutParams.constraintWidth] to the parent (0) when filling the pane and
     * unsets it (-1) otherwise.
     */
    fun applyCentered(view: View, fillsPane: Boolean) {
        val lp = view.layoutParams as? ConstraintLayoutParams ?: return
        val width = if (fillsPane) 0 else ViewGroup.LayoutParams.MATCH_PARENT
        // The width is all that changes here, so equal values skip the relayout.
        if (lp.constraintWidth == width) return
        lp.constraintWidth = width
        view.layoutParams = lp
    }

    /**
     * When filling the pane the view takes a 0 height and [ConstraintLayoutParams.constraintWidth]
     * on the parent; otherwise it wraps its content and the anchor is unset.
     */
    fun applyStretch(view: View, fillsPane: Boolean) {
        val lp = view.layoutParams as? ConstraintLayoutParams ?: return
        val height = if (fillsPane) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
        val width = if (fillsPane) 0 else ViewGroup.LayoutParams.MATCH_PARENT
        // Both values must already match to skip; otherwise both are rewritten together.
        if (lp.height == height && lp.constraintWidth == width) return
        lp.height = height
        lp.constraintWidth = width
        view.layoutParams = lp
    }
}
