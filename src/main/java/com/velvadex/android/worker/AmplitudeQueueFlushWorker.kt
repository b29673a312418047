package com.velvadex.android.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.velvadex.android.analytics.queue.AmplitudeEventUploader
import com.velvadex.android.analytics.queue.PendingAmplitudeEventFlusher
import com.velvadex.android.common.MmfLogger
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit

/**
 * Flushes the Amplitude events that were buffered in the pending store while Amplitude was not
 * yet set up. Scheduled by AnalyticsManager whenever an event is buffered; runs once the device is
 * online and retries with backoff while the upload fails for a reason that may pass.
 */
class AmplitudeQueueFlushWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted parameters: WorkerParameters,
    private val flusher: PendingAmplitudeEventFlusher
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        val result = try {
            flusher.flush()
        } catch (e: Exception) {
            MmfLogger.error(AmplitudeQueueFlushWorker::class.java, "flush of buffered Amplitude events failed", e)
            AmplitudeEventUploader.Result.RETRYABLE_FAILURE
        }
        // A permanent failure has already dropped its chunk from the store, so nothing is left
        // that a retry could deliver.
        return if (result == AmplitudeEventUploader.Result.RETRYABLE_FAILURE) Result.retry() else Result.success()
    }

    companion object {
        const val WORK_NAME = "amplitude_queue_flush"

        /** Schedules one flush; a flush already waiting is kept rather than queued twice. */
        @JvmStatic
        fun enqueue(context: Context) {
            val request = OneTimeWorkRequestBuilder<AmplitudeQueueFlushWorker>()
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                .build()
            WorkManager.getInstance(context).enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.KEEP, request)
        }
    }
}
