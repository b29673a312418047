package com.velvadex.android.analytics

/** Calls the coordinator's updateStaleGpsCount for each emission; the value itself is ignored. */
internal class RecordQualityAnalyticsCoordinatorStaleGpsCountCollector(private val coordinator: RecordQualityAnalyticsCoordinator) :
    suspend (Int) -> Unit {
    override suspend fun invoke(value: Int) {
        // Only the number of emissions matters; every emission counts, whatever Int it carries.
        coordinator.updateStaleGpsCount()
    }
}
