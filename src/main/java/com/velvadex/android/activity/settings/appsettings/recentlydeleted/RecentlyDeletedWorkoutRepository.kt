/*
 * Wraps the workout DAOs, data source and workout manager in suspend functions, and each function
 * switches to the IO dispatcher from DispatcherProvider. The dependencies are lateinit fields
 * filled by field injection, so injection must finish before the first call to any method. The two
 * task-based methods pass the repository itself to a task class. They then read the result from an
 * AtomicReference that the task fills in, because the block's return value is not used.
 */
package com.velvadex.android.activity.settings.appsettings.recentlydeleted

import com.velvadex.android.dal.workouts.WorkoutDataSource
import com.velvadex.android.dal.workouts.WorkoutInfo
import com.velvadex.android.dal.workouts.WorkoutInfoDao
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager
import com.velvadex.android.dal.workouts.pending.WorkoutConverter
import com.velvadex.android.dal.workouts.recentlydeleted.RecentlyDeletedDao
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.workout.Workout
import com.ua.zenvenix.workout.WorkoutManager
import com.ua.zenvenix.workout.WorkoutRef
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext

/**
 * Data layer for the Recently Deleted workouts
 */

@Singleton
class RecentlyDeletedWorkoutRepository @Inject constructor(
) {
    /**
     * These fields are internal so that task classes in this package can reach these collaborators
     * through the repository instance.
     */
    @Inject
    internal lateinit var workoutDataSource : WorkoutDataSource

    @Inject
    internal lateinit var workoutManager: WorkoutManager

    @Inject
    internal lateinit var recentlyDeletedDao: RecentlyDeletedDao

    @Inject
    internal lateinit var workoutInfoDao: WorkoutInfoDao

    @Inject
    internal lateinit var workoutConverter: WorkoutConverter

    @Inject
    internal lateinit var pendingWorkoutManager: PendingWorkoutManager

    @Inject
    internal lateinit var dispatcherProvider: DispatcherProvider

    suspend fun deleteWorkoutDataWithId(localId: String) {
        withContext(dispatcherProvider.io()) {
            //delete workout info
            val workoutInfo = workoutInfoDao.getWorkoutInfoByLocalId(localId)
            // A missing info row is skipped, but the restore data and time series below are still
            // deleted for the same id.
            if (workoutInfo != null) {
                workoutInfoDao.deleteWorkoutInfo(workoutInfo)
            }

            //delete restore data
            recentlyDeletedDao.deleteRecentlyDeletedWorkoutId(localId)

            //delete time series
            workoutDataSource.deleteTimeSeries(localId)
        }
    }

    suspend fun saveDeletedWorkoutToServer(info: WorkoutInfo): String {
        // The task fills this in, and if it is left holding null, orEmpty turns that into an empty
        // string for the caller.
        val deletedWorkoutId = AtomicReference<String?>("")
        withContext(
            dispatcherProvider.io(),
            RecentlyDeletedWorkoutRepositorySaveDeletedWorkoutToServerTask(info, this, deletedWorkoutId)
        )

        return deletedWorkoutId.get().orEmpty()
    }

    suspend fun saveWorkoutToRecentlyDeleted(workout: Workout): Boolean  {
        // Stays false unless the task sets it; a null from get() also counts as not created.
        val isWorkoutCreated = AtomicReference<Boolean?>(false)
        withContext(
            dispatcherProvider.io(),
            RecentlyDeletedWorkoutRepositorySaveWorkoutToRecentlyDeletedTask(isWorkoutCreated, workout, this)
        )

        return isWorkoutCreated.get() == true
    }

    suspend fun saveWorkoutToRecentlyDeleted(ref: WorkoutRef): Boolean  {
        var success = false
        withContext(dispatcherProvider.io()) {
            // NETWORK_ONLY forces a read from the server, and if that returns null, success stays
            // false and nothing is saved.
            val workout = workoutManager.fetchWorkout(ref, true, CachePolicy.NETWORK_ONLY)

            if (workout != null) {
                // Null is passed as the second argument, and the returned flag becomes this
                // method's result.
                success = workoutDataSource.saveRecentlyDeletedWorkoutInfoAndTimeSeries(workout, null)
            }
        }
        return success
    }
}
