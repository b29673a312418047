package com.velvadex.android.analytics

/** Forwards each value to the coordinator's updateMaxStaleGps. */
internal class RecordQualityAnalyticsCoordinatorMaxStaleGpsCollector(private val coordinator: RecordQualityAnalyticsCoordinator) :
    suspend (Long) -> Unit {
    /**
     * The value is passed on unchanged; no filtering, rounding or conversion happens here.
     */
    override suspend fun invoke(value: Long) {
        coordinator.updateMaxStaleGps(value)
    }
}
