package com.velvadex.android.analytics.queue

import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.AppConfig
import com.velvadex.android.config.UacfSdkConfig
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Drains [PendingAmplitudeEventStore] to Amplitude through [AmplitudeEventUploader], in batches.
 *
 * The whole queue is read up front and walked in chunks of 50 events. After each chunk the
 * outcome decides what is acked: on `SUCCESS` or `PERMANENT_FAILURE` the chunk is removed
 * (retrying a permanent failure cannot help); on `RETRYABLE_FAILURE` the flush aborts, leaving
 * that chunk and everything after it for a later attempt.
 *
 * An empty queue returns [AmplitudeEventUploader.Result.SUCCESS].
 */
@Singleton
class PendingAmplitudeEventFlusher @Inject constructor(
    private val store: PendingAmplitudeEventStore,
    private val uploader: AmplitudeEventUploader,
    private val appConfig: AppConfig,
    private val uacfSdkConfig: UacfSdkConfig
) {

    /** @return the final [AmplitudeEventUploader.Result] for the whole drain. */
    fun flush(): AmplitudeEventUploader.Result {
        // The snapshot is taken once, so events enqueued during the flush wait for the next call.
        val events = store.readAll()
        if (events.isEmpty()) {
            return AmplitudeEventUploader.Result.SUCCESS
        }

        MmfLogger.debug(PendingAmplitudeEventFlusher::class.java, "flushing ${events.size} buffered Amplitude events")

        // Any saved environment other than exactly "prod", including null, selects the
        // non-production key.
        val isProd = uacfSdkConfig.savedApiEnvironmentKey == "prod"
        val apiKey = appConfig.getAmplitudeKey(isProd)

        var overallResult = AmplitudeEventUploader.Result.SUCCESS
        // Example: 120 events give chunks of 50, 50 and 20, uploaded oldest-first.
        for (chunk in events.chunked(50)) {
            val result = uploader.upload(apiKey, chunk)
            if (result == AmplitudeEventUploader.Result.SUCCESS ||
                result == AmplitudeEventUploader.Result.PERMANENT_FAILURE) {
                // Ack: success delivered it, permanent failure will never succeed so drop the
                // chunk rather than block the queue behind it.
                store.remove(chunk.map { it.insertId }.toSet())
            }
            // Returning here skips later chunks, keeping the queue order intact for the retry.
            if (result == AmplitudeEventUploader.Result.RETRYABLE_FAILURE) {
                return result
            }
            // PERMANENT_FAILURE keeps draining: its chunk was just removed and the remaining
            // chunks may still succeed.
            if (result == AmplitudeEventUploader.Result.PERMANENT_FAILURE) {
                // PERMANENT_FAILURE is sticky: a later SUCCESS chunk does not reset the overall
                // result.
                overallResult = result
            }
        }
        return overallResult
    }
}
