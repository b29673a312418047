/*
 * Suspend Float callback bound to one coordinator; no filtering or conversion happens, so every
 * value, NaN or negative included, arrives as given.
 */
package com.velvadex.android.analytics

/** Forwards each value to the coordinator's updateHorizontalAccuracy. */
internal class RecordQualityAnalyticsCoordinatorHorizontalAccuracyCollector(private val coordinator: RecordQualityAnalyticsCoordinator) :
    suspend (Float) -> Unit {
    override suspend fun invoke(value: Float) {
        coordinator.updateHorizontalAccuracy(value)
    }
}
