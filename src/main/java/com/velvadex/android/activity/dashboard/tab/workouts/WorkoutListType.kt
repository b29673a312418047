package com.velvadex.android.activity.dashboard.tab.workouts

/**
 * The kind of a row in the workouts tab's list; the adapter's view type is its ordinal.
 */
enum class WorkoutListType {
    HEADER,
    WORKOUT,
    LOADING
}
