package com.velvadex.android.ui

import android.view.View
import androidx.core.view.isGone
import androidx.databinding.BindingAdapter

/**
 * Hides a view (GONE) when the bound value is true, and shows it when false.
 */
@BindingAdapter("isGone")
fun setViewIsGone(view: View, isGone: Boolean) {
    view.isGone = isGone
}
