package com.velvadex.android.activity.dashboard.tab.adapter

import com.velvadex.android.activity.dashboard.tab.dashboard.AnalyticsAction
import com.velvadex.android.activity.dashboard.tab.dashboard.DashboardReloads

/**
 * What the dashboard tab's modules ask of the tab: to fetch a module again (for the week
 * [thisWeeksOffset] days from the one shown), and to send an analytics action.
 */
interface DashboardReloadInterface {

    fun reload(reloads: DashboardReloads, thisWeeksOffset: Int)

    fun trackEvent(action: AnalyticsAction)
}
