/*
 * Suspend Boolean callback bound to one coordinator; true and false are both passed through
 * unchanged, with no filtering or deduplication.
 */
package com.velvadex.android.analytics

/** Forwards each value to the coordinator's setRecordAutomaticallyStopped. */
internal class RecordQualityAnalyticsCoordinatorMaxRecordTimeCollector(private val coordinator: RecordQualityAnalyticsCoordinator) :
    suspend (Boolean) -> Unit {
    override suspend fun invoke(
        value: Boolean,
    ) {
        coordinator.setRecordAutomaticallyStopped(value)
    }
}
