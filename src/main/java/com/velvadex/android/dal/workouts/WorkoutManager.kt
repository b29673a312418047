package com.velvadex.android.dal.workouts

import com.velvadex.android.common.MmfLogger
import com.velvadex.android.dal.ResponseCallback
import com.velvadex.android.dal.Retriever
import com.velvadex.android.dal.workouts.timeseries.RecordTimeSeriesRetriever
import com.velvadex.android.dal.workouts.timeseries.TimeSeries
import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * The app's own store of local workouts: the workout info and time series that recordings and
 * pending workouts keep in the workouts database (the server's workouts are the SDK's
 * com.ua.zenvenix.workout.WorkoutManager). Reads go through retrievers that answer on the main
 * thread; every call takes a fresh retriever or task, so concurrent calls never share a callback.
 */
@Singleton
class WorkoutManager @Inject constructor(
    private val workoutInfoByLocalIdRetrieverProvider: Provider<WorkoutInfoByLocalIdRetriever>,
    private val recordTimeSeriesRetrieverProvider: Provider<RecordTimeSeriesRetriever>,
    private val deleteAllLocalWorkoutInfoTaskProvider: Provider<DeleteAllLocalWorkoutInfoTask>,
) {

    /**
     * Loads the workout info stored under [localId]; the callback gets null when there is none.
     * Returns the started retriever, so the caller can cancel it.
     */
    fun fetchWorkoutInfoByLocalId(localId: String, callback: ResponseCallback<WorkoutInfo?>): Retriever<*, *, *> =
        workoutInfoByLocalIdRetrieverProvider.get().apply {
            setCallback(callback)
            execute(localId)
        }

    /**
     * Loads every time series point of the recording in progress, oldest first.
     */
    fun fetchRecordTimeSeries(callback: ResponseCallback<List<TimeSeries>>): Retriever<*, *, *> =
        recordTimeSeriesRetrieverProvider.get().apply {
            setCallback(callback)
            execute()
        }

    /**
     * Deletes, in the background, every workout kept on this device: pending workouts with their
     * workout info and time series, and all other workout info (when the user signs out).
     */
    fun deleteAllLocalWorkoutInfo() {
        deleteAllLocalWorkoutInfoTaskProvider.get().execute()
    }

    class DeleteAllLocalWorkoutInfoTask @Inject constructor(
        dispatcherProvider: DispatcherProvider,
        private val workoutDataSource: WorkoutDataSource,
    ) : CoroutineTask<Void, Unit>(dispatcherProvider) {

        override suspend fun doWork(input: Void?) {
            workoutDataSource.deleteAllLocalWorkoutInfo()
        }

        override fun onSuccess(result: Unit) {}

        override fun onError(exception: Exception) {
            MmfLogger.error(DeleteAllLocalWorkoutInfoTask::class.java, "deleting local workout info failed", exception)
        }
    }
}
