/*
 * Wraps the Room DAOs of the workouts database in one injected class that stores pending workouts,
 * their workout info, time series rows, recently used activity types, photo URIs and recently
 * deleted workouts. Pending workouts point at workout info by id. Each read of pending workouts
 * therefore reloads that link and deletes any row still left without info before returning
 * results. Saves of pending workouts, workout info and time series wrap any failure in
 * PendingWorkoutLocalSaveFailureException, report it and rethrow it, while recent activity and
 * photo URI inserts only log. Workout info has to be saved before its pending workout, because the
 * pending row stores the id that the info insert returns.
 */
package com.velvadex.android.dal.workouts

import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.MmfSystemTime
import com.velvadex.android.dal.workouts.pending.PendingWorkout
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager
import com.velvadex.android.dal.workouts.pending.PendingWorkoutsDao
import com.velvadex.android.dal.workouts.pending.WorkoutConverter
import com.velvadex.android.dal.workouts.pendingphotouri.PendingWorkoutPhotoUri
import com.velvadex.android.dal.workouts.pendingphotouri.PendingWorkoutPhotoUriDao
import com.velvadex.android.dal.workouts.recentactivity.RecentActivity
import com.velvadex.android.dal.workouts.recentactivity.RecentActivityDao
import com.velvadex.android.dal.workouts.recentlydeleted.RecentlyDeletedDao
import com.velvadex.android.dal.workouts.recentlydeleted.RecentlyDeletedWorkout
import com.velvadex.android.dal.workouts.timeseries.TimeSeries
import com.velvadex.android.dal.workouts.timeseries.TimeSeriesDao
import com.velvadex.android.record.finish.diagnostics.PendingWorkoutLocalSaveFailureException
import com.velvadex.core.logging.tags.LogTags
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.activitytype.ActivityTypeManager
import com.ua.zenvenix.activitytype.ActivityTypeRef
import com.ua.zenvenix.route.Route
import com.ua.zenvenix.workout.Workout

import javax.inject.Inject

/**
 * Holds no state of its own beyond the injected DAOs, converter and clock, so every call goes
 * straight to the database.
 */
class WorkoutDataSource @Inject constructor(
        private val workoutsDao: PendingWorkoutsDao,
        private val workoutInfoDao: WorkoutInfoDao,
        private val timeSeriesDao: TimeSeriesDao,
        private val recentActivityDao: RecentActivityDao,
        private val photoUriDao: PendingWorkoutPhotoUriDao,
        private val recentlyDeletedDao: RecentlyDeletedDao,
        private val workoutConverter: WorkoutConverter,
        private val mmfSystemTime: MmfSystemTime
) {
    /**
     * Resolves the key to workout info by local id, then looks up the pending workout by that
     * info's id converted to Int. Yields null when no info matches or its id is null.
     */
    fun getPendingWorkoutByReferenceKey(referenceKey: String) =
            (workoutInfoDao.getWorkoutInfoByLocalId(referenceKey))?.id?.let {
                workoutsDao.getPendingSaveByWorkoutInfo(it.toInt())
            }

    /**
     * Passing false keeps the fatalError=0 condition, so only ready rows in PREPARED or
     * FAILED_SYNC state with no fatal error are returned.
     */
    fun getAllReadyPendingSaveWithWorkoutInfo() = getAllReadyPendingSaveWithWorkoutInfo(excludeInvalidWorkouts = false)

    /**
     * Passing true drops the fatalError condition, so ready rows that carry a fatal error are
     * returned as well.
     */
    fun getAllPendingWorkoutsIncludingFatalErrorWorkouts() = getAllReadyPendingSaveWithWorkoutInfo(excludeInvalidWorkouts = true)

    /**
     * Runs the built query and reloads each row's workout info. Any row still left without info is
     * deleted, so callers never get a pending workout whose workoutInfo is null. A null DAO result
     * gives an empty list.
     */
    private fun getAllReadyPendingSaveWithWorkoutInfo(
            excludeInvalidWorkouts: Boolean,
            isReady: Boolean = true
    ): List<PendingWorkout> = with(workoutsDao.getPendingWorkouts(getAllPendingWorkoutsQuery(excludeInvalidWorkouts, isReady))) {
        // onEach performs the deletes first, and filter then removes the same rows from the
        // returned list.
        orEmpty().onEach {
            it.refreshWorkoutInfo(workoutInfoDao)
            if (it.workoutInfo == null) {
                workoutsDao.deletePendingWorkout(it)
            }
        }.filter {
            it.workoutInfo != null
        }
    }

    /**
     * Only fixed literals chosen by the two booleans are spliced into the SQL. For example,
     * isReady = false with excludeInvalidWorkouts = false gives ready=0 AND fatalError=0 AND
     * workoutState IN ('PREPARED') ORDER BY createDate ASC.
     */
    private fun getAllPendingWorkoutsQuery(
            excludeInvalidWorkouts: Boolean,
            isReady: Boolean
    ): SupportSQLiteQuery {
        val isReadyBit = if (isReady) "1" else "0"

        val validWorkoutStates = if (isReady) {
            "('PREPARED','FAILED_SYNC')"
        } else {
            "('PREPARED')"
        }
        val query: String = if (excludeInvalidWorkouts) {
            "SELECT * FROM pendingWorkouts WHERE ready=$isReadyBit AND workoutState IN $validWorkoutStates ORDER BY createDate ASC"
        } else {
            "SELECT * FROM pendingWorkouts WHERE ready=$isReadyBit AND fatalError=0 AND workoutState IN $validWorkoutStates ORDER BY createDate ASC"
        }
        return SimpleSQLiteQuery(query)
    }

    /**
     * Takes the oldest not-ready, non-fatal PREPARED row. If its workout info is gone, the method
     * deletes that row and calls itself again, which reads the next oldest row. The recursion goes
     * one level deeper for each consecutive orphaned row and ends with null when no rows remain.
     */
    fun getNextNotReadyPendingSaveWithWorkoutInfo(): PendingWorkout? {
        val query = "SELECT * FROM pendingWorkouts WHERE ready=0 AND fatalError=0 AND workoutState='PREPARED' ORDER BY createDate ASC LIMIT 1"
        return workoutsDao.getPendingWorkouts(SimpleSQLiteQuery(query))?.firstOrNull().also {
            it?.refreshWorkoutInfo(workoutInfoDao)
        }?.run {
            if (workoutInfo == null) {
                workoutsDao.deletePendingWorkout(this)
                getNextNotReadyPendingSaveWithWorkoutInfo()
            } else {
                this
            }
        }
    }

    /**
     * Counts by loading and filtering the full lists, so rows without workout info are deleted and
     * left out of the count. The ready count passes true and so includes fatal-error rows. The
     * not-ready count passes false and excludes them.
     */
    fun getReadyPendingWorkoutCount() = getPendingWorkoutCount(isReady = true, excludeInvalidWorkouts = true)
    fun getNotReadyPendingWorkoutCount() = getPendingWorkoutCount(isReady = false, excludeInvalidWorkouts = false)

    private fun getPendingWorkoutCount(isReady: Boolean, excludeInvalidWorkouts: Boolean) = getAllReadyPendingSaveWithWorkoutInfo(excludeInvalidWorkouts = excludeInvalidWorkouts, isReady = isReady).size.toLong()

    fun getPendingSaveByWorkoutInfo(workoutInfo: WorkoutInfo): PendingWorkout? =
            workoutInfo.id?.let { workoutsDao.getPendingSaveByWorkoutInfo(it.toInt()) }

    fun deletePendingWorkout(pendingWorkout: PendingWorkout) = workoutsDao.deletePendingWorkout(pendingWorkout)

    fun deleteTimeSeries(localId: String) {
        timeSeriesDao.deleteByLocalId(localId)
    }

    /**
     * Calls updateCreateAndUpdateDate, inserts the row and stores the returned row id on the same
     * object, which is then returned. If the insert throws, id stays unchanged, and the failure is
     * reported with the info id, ready flag and state, then rethrown wrapped.
     */
    fun savePendingSave(pendingWorkout: PendingWorkout): PendingWorkout =
            pendingWorkout.apply {
                updateCreateAndUpdateDate()
                try {
                    id = workoutsDao.savePendingWorkout(this).toInt()
                } catch (e: Exception) {
                    val ex = PendingWorkoutLocalSaveFailureException(
                            "Failed to save pending workout. workoutInfoId=${pendingWorkout.workoutInfoId}, ready=${pendingWorkout.ready}, state=${pendingWorkout.workoutState}",
                            e
                    )
                    MmfLogger.reportError(WorkoutDataSource::class.java, "Error inserting pending workout into workouts db", ex, LogTags.DATABASE)
                    throw ex
                }
            }

    /**
     * Either argument may be null. With no workout info, the pending workout is saved with
     * workoutInfoId 0. With no pending workout, only the info is saved and null is returned. For
     * example, if the info insert returns 12, the info's id becomes 12 and the pending workout is
     * saved with workoutInfoId 12.
     */
    fun savePendingWorkoutInfo(
            workoutInfo: WorkoutInfo?,
            pendingWorkout: PendingWorkout?
    ): PendingWorkout? {
        workoutInfo?.updateCreateAndUpdateDate()

        val workoutInfoId =
                workoutInfo
                        ?.saveInDb() ?: 0L

        workoutInfo?.id = workoutInfoId.toInt()
        pendingWorkout?.workoutInfoId = workoutInfoId

        return pendingWorkout?.let { savePendingSave(it) }
    }

    /**
     * Follows the same wrap, report and rethrow pattern as savePendingSave, naming the info's
     * localId in the message.
     */
    private fun WorkoutInfo.saveInDb() = try {
        workoutInfoDao.saveWorkoutInfo(this)
    } catch (e: Exception) {
        val ex = PendingWorkoutLocalSaveFailureException(
                "Error saving workout info to workouts db. localId=${localId}",
                e
        )
        MmfLogger.reportError(WorkoutDataSource::class.java, "Error saving workout info to workouts db", ex, LogTags.DATABASE)
        throw ex
    }

    // Arguments are bound to the query's placeholders
    private fun getTimeSeriesList(query: String, vararg bindArgs: Any?): List<TimeSeries> {
        // A null DAO result becomes an empty list, which also ends the paging loops below.
        return timeSeriesDao.getTimeSeries(SimpleSQLiteQuery(query, bindArgs)) ?: ArrayList()
    }

    /**
     * Reports and rethrows any insert failure as PendingWorkoutLocalSaveFailureException.
     */
    fun saveTimeSeriesList(list: List<TimeSeries>) {
        try {
            timeSeriesDao.saveTimeSeriesList(list)
        } catch (e: Exception) {
            val ex = PendingWorkoutLocalSaveFailureException(
                    "Error when inserting time series to workouts db. count=${list.size}",
                    e
            )
            MmfLogger.reportError(WorkoutDataSource::class.java, "Error when inserting time series to workouts db", ex, LogTags.DATABASE)
            throw ex
        }
    }

    // Reads in pages of 7000 rows until a page comes back short
    fun getTimeSeries(localId: String, startTime: Long, endTime: Long): List<TimeSeries> = ArrayList<TimeSeries>().apply {
        // pageNumber++ is read before it increments, so offsets run 0, 7000, 14000 and so on. With
        // exactly 14000 matching rows, a third query returns 0 rows and stops the loop.
        var pageNumber = 0
        do {
            // Only localId is bound as an argument, and the two Long bounds are written into the
            // text. The range is half-open, so a row stamped exactly endTime is left out, and rows
            // missing latitude or longitude are skipped.
            val query = "SELECT * " +
                    "FROM timeSeries " +
                    "WHERE localId=? " +
                    "AND latitude IS NOT NULL " +
                    "AND longitude IS NOT NULL " +
                    "AND timestamp >= $startTime AND timestamp < $endTime " +
                    "ORDER BY timestamp ASC " +
                    "LIMIT 7000 " +
                    "OFFSET ${pageNumber++ * 7000}"
            val results = getTimeSeriesList(query, localId)
            addAll(results)
        } while (results.size == 7000)
    }

    /**
     * Uses the same paging as the ranged overload, but returns every row of the local id,
     * including rows without coordinates.
     */
    fun getTimeSeries(localId: String): List<TimeSeries> = ArrayList<TimeSeries>().apply {
        var pageNumber = 0
        do {
            val query = "SELECT * " +
                    "FROM timeSeries " +
                    "WHERE localId=? " +
                    "ORDER BY timestamp ASC " +
                    "LIMIT 7000 " +
                    "OFFSET ${pageNumber++ * 7000}"
            val results = getTimeSeriesList(query, localId)
            addAll(results)
        } while (results.size == 7000)
    }

    fun getWorkoutInfoByLocalId(referenceKey: String) = workoutInfoDao.getWorkoutInfoByLocalId(referenceKey)

    /**
     * Updates the existing row for this activity type or builds a new one, then sets lastUsed and
     * inserts it. An insert failure is only logged, never rethrown.
     */
    fun addRecentActivity(activityType: ActivityType, lastUsed: Long) {
        val activityTypeId =
                activityType
                        .ref
                        .id
        val recentActivity =
                recentActivityDao
                        .getRecentActivity(activityTypeId.toLong())
                        ?: RecentActivity(activityTypeId.toLong())

        with(recentActivity) {
            this.lastUsed = lastUsed
            try {
                recentActivityDao.insert(this)
            } catch (e: Exception) {
                MmfLogger.error(WorkoutDataSource::class.java, "Error when inserting recent activity to workouts db", LogTags.DATABASE)
            }
        }
    }

    /**
     * Lists the newest lastUsed first. mapNotNull drops any stored id for which the manager
     * returns null, so the list can be shorter than the table.
     */
    fun getAllRecentWorkoutActivities(activityTypeManager: ActivityTypeManager): List<ActivityType> =
            recentActivityDao
                    .fetchRecentActivities(SimpleSQLiteQuery("SELECT * FROM recentActivities ORDER BY lastUsed DESC"))
                    .orEmpty()
                    .mapNotNull {
                        activityTypeManager
                                .fetchActivityType(
                                        ActivityTypeRef
                                                .getBuilder()
                                                .setActivityTypeId(it.workoutActivityId
                                                                           .toString()
                                                )
                                                .build()
                                )
                    }

    /**
     * Deletes workout info that no pending workout id refers to. It then passes the recording's
     * local id and the local ids of the remaining info to the time series delete. Those ids are
     * read only after the first delete, so they list only surviving info.
     */
    fun deleteAllWorkoutInfoNotPendingWorkout() {
        workoutInfoDao.deleteNotInPendingWorkouts(
                workoutsDao
                        .getPendingWorkoutIds()
                        .orEmpty()
                        .filterNotNull()
        )

        timeSeriesDao.deleteTimeSeries(
                PendingWorkoutManager.getRecordLocalId(),
                workoutInfoDao
                        .getWorkoutInfoLocalIds()
                        .orEmpty()
                        .filterNotNull()
        )
    }

    fun deleteWorkoutInfo(workoutInfo: WorkoutInfo) = workoutInfoDao.deleteWorkoutInfo(workoutInfo)

    /**
     * Deletes every pending workout with its workout info and time series, then all other workout
     * info and time series, except the time series of the recording in progress.
     */
    fun deleteAllLocalWorkoutInfo() {
        // Reloads each row's workout info before deleting the row, since the info and its time
        // series are reached only through that link. A row whose info or localId is null still
        // loses its pending row.
        workoutsDao.getPendingWorkouts(SimpleSQLiteQuery("SELECT * FROM pendingWorkouts")).orEmpty().forEach {
            it.refreshWorkoutInfo(workoutInfoDao)
            workoutsDao.deletePendingWorkout(it)
            it.workoutInfo?.let { info ->
                workoutInfoDao.deleteWorkoutInfo(info)
                info.localId?.let { localId -> timeSeriesDao.deleteByLocalId(localId) }
            }
        }
        // Clears the info and time series the loop did not reach, such as info that no pending
        // workout refers to.
        deleteAllWorkoutInfoNotPendingWorkout()
    }

    /**
     * Failures are logged without the exception and swallowed, so the caller cannot tell whether
     * the URI was stored.
     */
    fun savePendingWorkoutPhotoUri(pendingWorkoutPhotoUri: PendingWorkoutPhotoUri) {
        try {
            photoUriDao.insert(pendingWorkoutPhotoUri)
        } catch (e: Exception) {
            MmfLogger.error(WorkoutDataSource::class.java, "Error when inserting photo uri to workouts db", LogTags.DATABASE)
        }
    }

    fun getPendingWorkoutPhotoUri(localId: String) = photoUriDao.getPendingPhoto(localId)

    /**
     * Converts the SDK workout and its trimmed time series. It returns false only when the
     * converted info has no localId, after logging. Otherwise it saves the info, a recently
     * deleted marker stamped with the current time and any converted time series, then returns
     * true. DAO exceptions here are not wrapped and reach the caller as thrown.
     */
    fun saveRecentlyDeletedWorkoutInfoAndTimeSeries(
            workout: Workout,
            route: Route?
    ): Boolean {
        return workoutConverter
                .fromUaSdkWorkout(workout, route)
                .apply {
                    val convertedTimeSeries = workoutConverter
                            .convertTimeSeriesFromTrimmed(
                                    workout,
                                    localId,
                                    workout.startTime.time
                            )
                    localId?.let {
                        workoutInfoDao
                                .saveWorkoutInfo(this)

                        recentlyDeletedDao
                                .saveRecentlyDeletedWorkout(
                                        RecentlyDeletedWorkout(
                                                it,
                                                mmfSystemTime.currentTimeMillis()
                                        )
                                )

                        convertedTimeSeries?.let {
                            timeSeriesDao.saveTimeSeriesList(it)
                        }
                        true
                    } ?: run {
                        MmfLogger.error(WorkoutDataSource::class.java, "Error when inserting time series to workouts db")
                        // return false leaves the whole function, which works because apply and
                        // run are inline. The final let only turns the success path into true.
                        return false
                    }
                }.let { true }
    }
}
