/*
 * Shows a long-duration snackbar on a view with a fixed theme and equal margins on every side, and
 * returns it already showing. If a view is given as fabView, the snackbar is anchored to it.
 */
package com.velvadex.android.activity.components

import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.snackbar.Snackbar
import com.velvadex.android.R

fun View.showUaSnackBar(text: String, fabView: View? = null): Snackbar {
    // The theme wrapper styles the snackbar with R.style.Ua instead of the surrounding theme.
    val contextThemeWrapper = ContextThemeWrapper(context, R.style.Ua)
    return Snackbar.make(contextThemeWrapper, this@showUaSnackBar, text, Snackbar.LENGTH_LONG).apply {
        if (fabView != null) {
            anchorView = fabView
        }
        // The cast requires the snackbar's parent to be a CoordinatorLayout; any other parent
        // throws ClassCastException.
        val params: ViewGroup.MarginLayoutParams = view.layoutParams as CoordinatorLayout.LayoutParams
        val margin = context.resources.getDimension(R.dimen.content_margin).toInt()
        params.setMargins(margin, margin, margin, margin)
        // The params are set again so the new margins take effect in layout.
        view.layoutParams = params
        show()
    }
}
