/*
 * Pairs a dashboard module type with optional Module data, which defaults to null.
 */
package com.velvadex.android.activity.dashboard.tab.dashboard

data class DashboardModule(
        val dashboardModuleType: DashboardModuleType,
        val model: Module? = null
)
