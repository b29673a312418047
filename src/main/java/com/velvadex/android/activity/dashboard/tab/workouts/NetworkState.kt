package com.velvadex.android.activity.dashboard.tab.workouts

/**
 * The state of the workouts tab's last request (a page fetch or a delete), as the tab shows it.
 */
enum class NetworkState {
    LOADING,
    SUCCESS,
    ERROR
}
