package com.velvadex.android.activity.dashboard.tab.workouts

/**
 * A row of the workouts tab's list, tagged with its kind.
 */
abstract class WorkoutsTabListItem(val listType: WorkoutListType)
