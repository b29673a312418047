package com.velvadex.android.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.ForceUpdate
import com.velvadex.android.sync.engine.BackgroundSyncEngineCallback
import com.velvadex.android.sync.engine.MmfSyncGroup
import com.velvadex.android.sync.engine.MmfSyncScheduler
import com.fennora.sync.engine.UacfScheduleFinishedInfo
import com.fennora.sync.engine.UacfScheduleProgressInfo
import com.fennora.sync.engine.UacfSchedulerEngine
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The background sync: checks the app's age (and the server's minimum version), then runs the
 * [MmfSyncGroup.BACKGROUND] group through the sync scheduler and waits until it has finished.
 * As the older job service did, a failed group is not retried by this work.
 */
@HiltWorker
class MmfSyncBackgroundWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted parameters: WorkerParameters,
    private val forceUpdate: ForceUpdate,
    private val syncScheduler: MmfSyncScheduler,
    private val backgroundSyncEngineCallback: BackgroundSyncEngineCallback
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        MmfLogger.debug(MmfSyncBackgroundWorker::class.java, "Received command to start background syncs")
        forceUpdate.checkAppAge()
        val finished = suspendCancellableCoroutine<UacfScheduleFinishedInfo<MmfSyncGroup>> { continuation ->
            syncScheduler.enqueue(
                MmfSyncGroup.BACKGROUND,
                backgroundSyncEngineCallback.include(object : UacfSchedulerEngine.Callbacks<MmfSyncGroup> {
                    override fun onProgress(scheduleProgressInfo: UacfScheduleProgressInfo<MmfSyncGroup>) {}

                    override fun onCompleted(scheduleFinishedInfo: UacfScheduleFinishedInfo<MmfSyncGroup>) {
                        if (continuation.isActive) continuation.resume(scheduleFinishedInfo)
                    }
                })
            )
        }
        MmfLogger.debug(MmfSyncBackgroundWorker::class.java, "Jobs finished=$finished")
        return Result.success()
    }
}
