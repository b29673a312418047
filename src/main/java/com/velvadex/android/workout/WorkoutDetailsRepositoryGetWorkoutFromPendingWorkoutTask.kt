/*
 * Rebuilds an SDK workout from locally stored workout info that is still pending save. It first
 * sets the time series loaded by local id on the WorkoutInfo, then converts the info together with
 * its pending save record.
 */
package com.velvadex.android.workout

import com.velvadex.android.dal.workouts.WorkoutInfo
import com.ua.zenvenix.workout.Workout
import kotlinx.coroutines.CoroutineScope

internal class WorkoutDetailsRepositoryGetWorkoutFromPendingWorkoutTask(
    private val workoutInfo: WorkoutInfo,
    private val repository: WorkoutDetailsRepository,
) : suspend (CoroutineScope) -> Workout? {

    override suspend fun invoke(scope: CoroutineScope): Workout? {
        workoutInfo.localId?.let { localId ->
            workoutInfo.timeSeries = repository.workoutDataSource.getTimeSeries(localId)
        }

        workoutInfo.id?.let { id ->
            val pendingWorkout = repository.pendingWorkoutsDao.getPendingSaveByWorkoutInfo(id.toInt())
            if (pendingWorkout != null) {
                return repository.workoutConverter.toUaSdkWorkout(
                        workoutInfo, pendingWorkout,
                        workoutInfo.timeSeries
                )
            }
        }
        // This is reached when the info has no id or no pending save matches it; workoutInfo may
        // still have had its time series set.
        return null
    }
}
