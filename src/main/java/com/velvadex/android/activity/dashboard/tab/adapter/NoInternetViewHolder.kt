package com.velvadex.android.activity.dashboard.tab.adapter

import android.view.View
import com.velvadex.android.R
import com.velvadex.android.activity.dashboard.tab.dashboard.DashboardReloads
import com.velvadex.android.activity.dashboard.tab.dashboard.Module

/** The card shown alone while the dashboard cannot reach the server; its button fetches it all again. */
class NoInternetViewHolder(itemView: View) : ModuleViewHolder(itemView) {

    private val retry = itemView.findViewById<View>(R.id.dashboard_no_internet_retry)

    override fun bind(model: Module?, reloadInterface: DashboardReloadInterface?) {
        retry.setOnClickListener { reloadInterface?.reload(DashboardReloads.DASHBOARD, 0) }
    }
}
