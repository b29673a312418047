package com.velvadex.android.activity.dashboard.tab.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.activity.dashboard.tab.dashboard.Module

/**
 * A dashboard module's card. A module posted with its type alone (before its data has come) is
 * bound with a null model.
 */
abstract class ModuleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(model: Module?, reloadInterface: DashboardReloadInterface?)
}
