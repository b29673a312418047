package com.velvadex.android.activity.dashboard.tab.dashboard

/**
 * The module an AnalyticsAction was taken on.
 */
enum class AnalyticsModuleTypes {
    WEEKLY_SUMMARY,
    INTENSITY
}
