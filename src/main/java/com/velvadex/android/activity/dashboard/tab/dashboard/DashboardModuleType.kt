package com.velvadex.android.activity.dashboard.tab.dashboard

/**
 * The dashboard tab's modules, one card each in the tab's list.
 */
enum class DashboardModuleType {
    WEEKLY_SUMMARY,
    WEEKLY_MILEAGE,
    INTENSITY,
    NO_INTERNET
}
