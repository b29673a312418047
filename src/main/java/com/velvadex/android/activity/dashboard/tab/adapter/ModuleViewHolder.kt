package com.velvadex.android.activity.dashboard.tab.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.activity.dashboard.tab.dashboard.AnalyticsAction
import com.velvadex.android.activity.dashboard.tab.dashboard.AnalyticsModuleTypes
import com.velvadex.android.activity.dashboard.tab.dashboard.DashboardReloads
import com.velvadex.android.activity.dashboard.tab.dashboard.Module

/**
 * A dashboard module's card. A module posted with its type alone (before its data has come) is
 * bound with a null model.
 */
abstract class ModuleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(model: Module?, reloadInterface: DashboardReloadInterface?)

    /** A week arrow: the tab fetches the module for the week [days] days away, and is told the action. */
    protected fun changeWeek(reloadInterface: DashboardReloadInterface?, reloads: DashboardReloads,
                             moduleType: AnalyticsModuleTypes, days: Int, action: AnalyticsAction) {
        reloadInterface?.reload(reloads, days)
        action.dashboardModuleType = moduleType
        reloadInterface?.trackEvent(action)
    }

    companion object {
        const val DAYS_IN_WEEK = 7
    }
}
