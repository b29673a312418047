/*
 * Inflates the loading_footer layout against the parent, but not attached to it, and wraps it as a
 * view holder.
 */
package com.velvadex.android.activity.dashboard.tab.workouts

import android.view.ViewGroup
import com.velvadex.android.R
import com.velvadex.android.ui.view.BaseViewHolder
import unnamed.LayoutInflaters

class LoadingItemViewHolder(parent: ViewGroup) : BaseViewHolder(LayoutInflaters.inflaterOf(parent).inflate(R.layout.loading_footer, parent, false))
