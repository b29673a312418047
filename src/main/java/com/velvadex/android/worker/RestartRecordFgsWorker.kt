package com.velvadex.android.worker

import android.content.Context

import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.velvadex.android.common.MmfLogger
import com.velvadex.android.record.RecordNotificationManager

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import unnamed.ForegroundServiceChecker

/**
 * Starts the recording's foreground notification service again when the system refused to start
 * it from the background (Android 12+): RecordNotificationManager enqueues it as expedited unique
 * work. A recording that has stopped meanwhile needs no service; a start refused again retries
 * with the request's backoff.
 */
@HiltWorker
class RestartRecordFgsWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted parameters: WorkerParameters,
    private val recordNotificationManager: RecordNotificationManager
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        if (!recordNotificationManager.recordTimer.isRecordingWorkout) {
            return Result.success()
        }
        return try {
            recordNotificationManager.restartForegroundService()
            Result.success()
        } catch (e: Exception) {
            MmfLogger.error(RestartRecordFgsWorker::class.java, "could not restart the record notification service", e)
            if (ForegroundServiceChecker.isForegroundServiceStartNotAllowed(e)) Result.retry() else Result.failure()
        }
    }
}
