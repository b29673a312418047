package com.velvadex.android.device.atlas.v2

import com.velvadex.android.common.MmfLogger
import com.velvadex.android.dal.workouts.WorkoutInfo
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager
import com.velvadex.android.device.atlas.AtlasShoe
import com.velvadex.android.device.managers.DeviceSyncNotificationManager
import com.velvadex.android.gear.SelectedGearManager
import com.velvadex.android.sync.engine.SyncDataEmitter
import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.logging.tags.LogTags

/**
 * Stages the workouts read from a shoe as pending workouts (with the shoe's gear), rejecting those
 * too short to keep; then notifies the user, asks for a sync and reports how many were staged.
 */
class AtlasV2SyncWorkoutTask(
    private val shoe: AtlasShoe,
    private val pendingWorkoutManager: PendingWorkoutManager,
    private val selectedGearManager: SelectedGearManager,
    private val notificationManager: DeviceSyncNotificationManager,
    private val syncDataEmitter: SyncDataEmitter,
    dispatcherProvider: DispatcherProvider
) : CoroutineTask<List<WorkoutInfo>, Int>(dispatcherProvider) {

    interface Callback {
        fun onWorkoutSyncComplete(atlasId: String, numberOfWorkouts: Int)
    }

    var callback: Callback? = null

    override suspend fun doWork(input: List<WorkoutInfo>?): Int {
        val workouts = input ?: return 0
        val userGearId = shoe.userGearId
            ?: selectedGearManager.getUserGearForSerialNumber(shoe.serialNumber)?.ref?.id
        var staged = 0
        for (workoutInfo in workouts) {
            workoutInfo.userGearId = userGearId
            val pendingWorkout =
                pendingWorkoutManager.createPendingWorkoutFromWorkoutInfo(workoutInfo, shoe.workoutSource)
            if (pendingWorkout == null) {
                MmfLogger.info(
                    AtlasV2SyncWorkoutTask::class.java,
                    String.format(
                        AtlasV2SyncWorkoutTaskKt.WORKOUT_REJECTION_STRING,
                        workoutInfo.startDateTime,
                        shoe.device?.name,
                        AtlasV2SyncWorkoutTaskKt.WORKOUT_REJECTION_REASON_DURATION
                    ),
                    LogTags.ATLAS, LogTags.SYNC, LogTags.WORKOUT
                )
                continue
            }
            pendingWorkoutManager.savePendingWorkoutInDatabaseSynchronous(pendingWorkout, workoutInfo)
            staged++
        }
        return staged
    }

    override fun onSuccess(result: Int) {
        if (result > 0) {
            notificationManager.createSyncNotification(result)
            syncDataEmitter.scheduleSync()
        }
        callback?.onWorkoutSyncComplete(shoe.deviceAddress, result)
    }

    override fun onError(exception: Exception) {
        MmfLogger.error(AtlasV2SyncWorkoutTask::class.java, "Staging the shoe's workouts failed", exception)
        callback?.onWorkoutSyncComplete(shoe.deviceAddress, 0)
    }
}
