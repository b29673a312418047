/*
 * Maps each dashboard tab to its pager position and title string; typeFromIndex returns the tab at
 * a position, or null if there is none.
 */
package com.velvadex.android.activity.dashboard

import com.velvadex.android.R

/**
 * Corresponds to dashboard view pager and index order
 */
enum class DashboardTabType(val index: Int, val titleId: Int) {
    DASHBOARD(0, R.string.title_dashboard),
    MY_PLAN(1, R.string.title_my_plan),
    WORKOUTS(2, R.string.title_workouts);

    companion object {
        fun typeFromIndex(index: Int): DashboardTabType? {
            return values().firstOrNull { it.index == index }
        }
    }
}
