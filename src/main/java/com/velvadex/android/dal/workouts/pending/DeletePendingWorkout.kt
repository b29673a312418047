package com.velvadex.android.dal.workouts.pending

import com.velvadex.android.dal.workouts.WorkoutDataSource
import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider
import javax.inject.Inject

/**
 * Deletes the given pending workouts with their workout info and time series; the callback is
 * told when all are gone, or that the delete failed.
 */
class DeletePendingWorkout @Inject constructor(
    dispatcherProvider: DispatcherProvider,
    private val workoutDataSource: WorkoutDataSource,
) : CoroutineTask<List<PendingWorkout>, Int>(dispatcherProvider) {

    var callback: PendingWorkoutManager.DeletePendingWorkoutCallback? = null

    /** @return how many pending workout rows were deleted */
    override suspend fun doWork(input: List<PendingWorkout>?): Int {
        var deleted = 0
        input.orEmpty().forEach { pendingWorkout ->
            deleted += workoutDataSource.deletePendingWorkout(pendingWorkout)
            pendingWorkout.workoutInfo?.let { info ->
                workoutDataSource.deleteWorkoutInfo(info)
                info.localId?.let { workoutDataSource.deleteTimeSeries(it) }
            }
        }
        return deleted
    }

    override fun onSuccess(result: Int) {
        callback?.onSuccess()
    }

    override fun onError(exception: Exception) {
        callback?.onFailed()
    }
}
