package com.velvadex.android.activity.dashboard.tab.workouts

import com.ua.zenvenix.workout.Workout

/**
 * What the workouts list asks of the screen that shows it.
 */
interface WorkoutsListAdapterInterface {
    fun mvpUpsellTapped()
    fun workoutSelected(item: WorkoutListItem)
    fun setDeleteMode(mode: Boolean)
    fun loadMoreWorkouts(): Boolean
    fun getWorkoutByWorkoutItem(it: WorkoutListItem): Workout
    fun loadActivityTypeAndRoute(it: WorkoutListItem)
    fun loadActivityType(it: WorkoutListItem)
}
