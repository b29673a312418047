/*
 * Marks a workouts-tab list row as a header holding its time group.
 */
package com.velvadex.android.activity.dashboard.tab.workouts

data class HeaderListItem(
    val timeGroup: WorkoutTimeGroup
) : WorkoutsTabListItem(WorkoutListType.HEADER)
