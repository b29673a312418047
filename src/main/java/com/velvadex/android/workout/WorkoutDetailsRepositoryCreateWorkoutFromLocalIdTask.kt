package com.velvadex.android.workout

import com.velvadex.android.dal.workouts.WorkoutInfo
import com.ua.zenvenix.workout.Workout
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the time series of the local workout and converts the WorkoutInfo to a ua-sdk
 * Workout. Returns null when the WorkoutInfo has no local id.
 */
internal class WorkoutDetailsRepositoryCreateWorkoutFromLocalIdTask(
    private val localWorkoutInfo: WorkoutInfo,
    private val repository: WorkoutDetailsRepository,
) : suspend (CoroutineScope) -> Workout? {

    override suspend fun invoke(scope: CoroutineScope): Workout? {
        // Without a local id no time series can be loaded, so no workout is built.
        val localId = localWorkoutInfo.localId ?: return null
        val localTimeSeries = repository.workoutDataSource.getTimeSeries(localId)
        // No pending workout is given for this conversion.
        return repository.workoutConverter.toUaSdkWorkout(localWorkoutInfo, null, localTimeSeries)
    }
}
