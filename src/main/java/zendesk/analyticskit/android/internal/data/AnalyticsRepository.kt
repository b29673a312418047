/*
 * Stores analytics events and uploads them in batches sized by the settings threshold. Each new
 * event is saved, then the whole stored list is re-read, split into chunks, converted to DTOs and
 * sent on the IO dispatcher. Sent chunks are deleted from storage, while failed ones are logged
 * and stay stored. A mutex serializes every read-send-delete cycle, so overlapping calls never
 * work on the stored list at the same time.
 */
package zendesk.analyticskit.android.internal.data

import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import zendesk.analyticskit.android.internal.model.AnalyticsEventsDto
import zendesk.analyticskit.android.internal.model.toDomain
import zendesk.analyticskit.android.internal.storage.AnalyticsStorage
import zendesk.analyticskit.android.model.AnalyticsEvent
import zendesk.analyticskit.android.model.AnalyticsSettings
import zendesk.analyticskit.android.model.toDto
import zendesk.logger.Logger

internal class AnalyticsRepository @Inject constructor(
    private val analyticsSettings: AnalyticsSettings,
    private val analyticsService: AnalyticsService,
    private val analyticsStorage: AnalyticsStorage,
    private val coroutineScope: CoroutineScope,
    @Named("IO_DISPATCHER") private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Held across save, read, upload and delete, so a second caller reads storage only after the
     * first has removed what it sent.
     */
    private val mutex = Mutex()

    suspend fun process(event: AnalyticsEvent) {
        mutex.withLock {
            analyticsStorage.saveAnalyticsEvent(event)
            val events = analyticsStorage.getAnalyticsEvents()
            processAnalyticsEvents(events)
        }
    }

    /**
     * Launches in the injected scope and returns at once, forcing upload of the partial last chunk
     * as well.
     */
    fun processAllAnalyticsEvents() {
        coroutineScope.launch {
            mutex.withLock {
                val events = analyticsStorage.getAnalyticsEvents()
                processAnalyticsEvents(events, true)
            }
        }
    }

    private suspend fun processAnalyticsEvents(
        events: List<AnalyticsEvent>,
        forceUpload: Boolean = false
    ) {
        // Must be positive, since chunked rejects zero or negative sizes. With threshold 3 and
        // seven stored events, the chunks are 3, 3 and 1. Normally only the two full chunks are
        // sent and the single event waits, while forceUpload sends all three.
        val flushThreshold = analyticsSettings.threshold
        events
            .chunked(flushThreshold)
            .map { analyticsEvents ->
                val analyticsDtoEvents =
                    analyticsEvents.map { it.toDto() }
                AnalyticsEventsDto(analyticsDtoEvents)
            }
            .filter { analyticsEvents ->
                val isFull = analyticsEvents.events.size >= flushThreshold
                isFull || forceUpload
            }
            .forEach { analyticsEvents ->
                val result = sendAnalyticsEvents(analyticsEvents)
                // Only a successful chunk is deleted, so a failed chunk's events stay stored and a
                // later call sends them again.
                result
                    .onSuccess { removeAnalyticsEvents(it) }
                    .onFailure {
                        Logger.e(LOG_TAG, it.message)
                    }
            }
    }

    private suspend fun removeAnalyticsEvents(analyticsEventsDto: AnalyticsEventsDto) {
        val eventsToDelete = analyticsEventsDto.events.map { it.toDomain() }

        analyticsStorage.removeAnalytics(eventsToDelete)
    }

    private suspend fun sendAnalyticsEvents(analyticsEventsDto: AnalyticsEventsDto): Result<AnalyticsEventsDto> {
        return withContext(ioDispatcher) {
            try {
                analyticsService.sendAnalyticsEvents(
                    analyticsSettings.clientId,
                    analyticsEventsDto
                )
                Result.success(analyticsEventsDto)
            } catch (exception: Exception) {
                // Rethrown so coroutine cancellation still propagates instead of turning into a
                // logged failure.
                if (exception is CancellationException) {
                    throw exception
                }
                Result.failure(exception)
            }
        }
    }

    companion object {
        private const val LOG_TAG = "AnalyticsRepository"
    }
}
