package com.velvadex.android.sync.shealth

import com.velvadex.android.common.MmfLogger
import com.velvadex.android.storage.UserInfo
import com.velvadex.android.sync.shealth.process.SHealthDeleteExerciseProcess
import com.velvadex.android.sync.shealth.process.SHealthReadExercisesProcess
import com.velvadex.android.sync.shealth.process.SHealthWriteExerciseProcess
import com.velvadex.android.sync.shealth.process.SHealthWriteWorkoutsProcess
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.workout.Workout
import com.ua.zenvenix.workout.WorkoutRef
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Keeps workouts in step with S Health while the user has it turned on: reads (S Health exercises
 * become workouts) and writes (workouts become S Health exercises) are switched on and off
 * separately and the choice is kept in the user info. Saved and deleted workouts are written or
 * deleted at once; turning a direction on runs its full pass.
 */
@Singleton
class SHealthSyncManager @Inject constructor(
    private val sHealthConnectManager: SHealthConnectManager,
    private val sHealthReadExercisesProcess: SHealthReadExercisesProcess,
    private val sHealthWriteWorkoutsProcess: SHealthWriteWorkoutsProcess,
    private val sHealthWriteExerciseProcess: SHealthWriteExerciseProcess,
    private val sHealthDeleteExerciseProcess: SHealthDeleteExerciseProcess,
    private val dispatcherProvider: DispatcherProvider,
) {

    private val scope: CoroutineScope by lazy { CoroutineScope(SupervisorJob() + dispatcherProvider.io()) }

    val isReadSyncEnabled: Boolean
        get() = UserInfo.getUserInfoDataBoolean(KEY_READ_SYNC, false)

    val isWriteSyncEnabled: Boolean
        get() = UserInfo.getUserInfoDataBoolean(KEY_WRITE_SYNC, false)

    /** Turns reads on and runs one read pass. */
    fun startSHealthReadSyncs() {
        UserInfo.setUserInfoDataBoolean(KEY_READ_SYNC, true)
        sHealthConnectManager.connect()
        scope.launch { runReadSync() }
    }

    fun cancelSHealthReadSyncs() {
        UserInfo.setUserInfoDataBoolean(KEY_READ_SYNC, false)
    }

    /** Turns writes on and writes the user's workouts once. */
    fun startSHealthWriteSyncs() {
        UserInfo.setUserInfoDataBoolean(KEY_WRITE_SYNC, true)
        sHealthConnectManager.connect()
        scope.launch { runWriteSync() }
    }

    fun cancelSHealthWriteSyncs() {
        UserInfo.setUserInfoDataBoolean(KEY_WRITE_SYNC, false)
    }

    /** Writes one saved workout to S Health in the background, when writes are on. */
    fun saveWorkout(workoutRef: WorkoutRef) {
        if (isWriteSyncEnabled) {
            scope.launch { sHealthWriteExerciseProcess.process(workoutRef) }
        }
    }

    /** Deletes a deleted workout's exercise from S Health in the background, when writes are on. */
    fun deleteWorkout(workoutRef: EntityRef<Workout>) {
        if (isWriteSyncEnabled) {
            scope.launch { sHealthDeleteExerciseProcess.process(workoutRef) }
        }
    }

    /** One read pass on the calling (background) thread; does nothing while reads are off. */
    fun runReadSync() {
        if (!isReadSyncEnabled) {
            return
        }
        try {
            sHealthReadExercisesProcess.process()
        } catch (e: Exception) {
            MmfLogger.error(SHealthSyncManager::class.java, "s health read sync failed", e)
        }
    }

    /** One write pass on the calling (background) thread; does nothing while writes are off. */
    fun runWriteSync() {
        if (!isWriteSyncEnabled) {
            return
        }
        try {
            sHealthWriteWorkoutsProcess.process()
        } catch (e: Exception) {
            MmfLogger.error(SHealthSyncManager::class.java, "s health write sync failed", e)
        }
    }

    companion object {
        private const val KEY_READ_SYNC = "shealthReadSyncEnabled"
        private const val KEY_WRITE_SYNC = "shealthWriteSyncEnabled"
    }
}
