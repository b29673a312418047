package com.velvadex.android.analytics

import android.location.Location

/** Handles a location update: updates GPS start analytics, then either marks GPS as ready before the workout or updates the recording location. */
internal class RecordQualityAnalyticsCoordinatorRawLocationCollector(private val coordinator: RecordQualityAnalyticsCoordinator) :
    suspend (Location) -> Unit {
    override suspend fun invoke(location: Location) {
        // This runs for every location, before the recording check, so it happens in both
        // branches.
        coordinator.updateGPSStartAnalytics()
        val isRecordingWorkout = coordinator.recordTimer.isRecordingWorkout()
        // Neither branch uses the location itself; only the recording state picks which call runs.
        if (!isRecordingWorkout) {
            coordinator.setGpsBeforeWorkoutStart(true)
        } else {
            coordinator.updateRecordingLocation()
        }
    }
}
