package com.velvadex.android.dal.workouts.pending

import com.velvadex.android.common.MmfLogger
import com.velvadex.android.dal.workouts.WorkoutDataSource
import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider
import javax.inject.Inject

/**
 * Clears what completed pending workouts leave behind: the workout info, and the time series, of
 * every workout that no pending workout holds any more (the recording in progress is kept).
 */
class DeleteAllCompletePendingWorkoutTask @Inject constructor(
    dispatcherProvider: DispatcherProvider,
    private val workoutDataSource: WorkoutDataSource,
) : CoroutineTask<Void, Unit>(dispatcherProvider) {

    override suspend fun doWork(input: Void?) {
        workoutDataSource.deleteAllWorkoutInfoNotPendingWorkout()
    }

    override fun onSuccess(result: Unit) {}

    override fun onError(exception: Exception) {
        MmfLogger.error(DeleteAllCompletePendingWorkoutTask::class.java, "deleting completed pending workouts failed", exception)
    }
}
