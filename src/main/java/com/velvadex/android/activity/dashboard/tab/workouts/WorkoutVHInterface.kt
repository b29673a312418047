package com.velvadex.android.activity.dashboard.tab.workouts

import com.velvadex.android.common.DateTime
import com.ua.zenvenix.activitytype.ActivityType

/**
 * What a workout card asks of its adapter: the texts of its values, and where its taps go.
 */
interface WorkoutVHInterface {
    fun formatDuration(duration: Double): String?
    fun formatDistance(distance: Double): String?
    fun formatSpeed(speed: Double, activityType: ActivityType): String?
    fun formatDate(date: DateTime): String?
    fun formatTitle(workoutListItem: WorkoutListItem): String?
    fun onWorkoutSelected(workoutListItem: WorkoutListItem?, position: Int)
    fun onLongClick(position: Int)
}
