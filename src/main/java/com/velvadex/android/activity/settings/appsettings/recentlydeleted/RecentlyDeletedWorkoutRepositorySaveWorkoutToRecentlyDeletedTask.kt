/*
 * Saves the workout to the recently-deleted data source and reports the result through the shared
 * success reference, which is only set if no exception is thrown first.
 */
package com.velvadex.android.activity.settings.appsettings.recentlydeleted

import com.ua.zenvenix.workout.Workout
import com.ua.zenvenix.workout.WorkoutRef
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

internal class RecentlyDeletedWorkoutRepositorySaveWorkoutToRecentlyDeletedTask(
    private val success: AtomicReference<Boolean?>,
    private val uaWorkout: Workout,
    private val recentlyDeletedWorkoutRepository: RecentlyDeletedWorkoutRepository
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Without time series data, the full workout is fetched before it is stored
        success.set(if (uaWorkout.timeSeriesData == null) {
            // The ref is cast to WorkoutRef, so any other ref type throws ClassCastException here
            // and success is not set.
            val workout = recentlyDeletedWorkoutRepository.workoutManager.fetchWorkout(uaWorkout.ref as WorkoutRef, true)
            // A null fetch result skips the save and records false.
            workout?.let {
                recentlyDeletedWorkoutRepository.workoutDataSource.saveRecentlyDeletedWorkoutInfoAndTimeSeries(it, null)
            } ?: false
        } else {
            recentlyDeletedWorkoutRepository.workoutDataSource.saveRecentlyDeletedWorkoutInfoAndTimeSeries(uaWorkout, null)
        })
    }
}
