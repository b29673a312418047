package com.velvadex.android.activity.dashboard.tab.dashboard

/**
 * What a module asks the dashboard tab to fetch again.
 */
enum class DashboardReloads {
    SUMMARY,
    INTENSITY,
    DASHBOARD
}
