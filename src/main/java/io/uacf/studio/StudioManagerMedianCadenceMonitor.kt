/*
 * Handles median cadence for the gait-coaching overlay, using the median cadence field as its key.
 * Each value passed to onStoreDouble goes to the cadence emitter, is kept in median, and triggers
 * a form-coaching stats update.
 */
package io.uacf.studio

import io.uacf.studio.data.StudioFormCoachingStats
import io.uacf.studio.datapoint.base.StudioField
import io.uacf.studio.gaitcoaching.GaitCoachingOverlayMonitor

class StudioManagerMedianCadenceMonitor(private val manager: StudioManager, type: GaitCoachingOverlayMonitor.DataType): GaitCoachingOverlayMonitor(type)
{
    override fun getMonitorId(): String {
        return "MedianCadenceMonitor"
    }

    override fun key(): StudioField {
        return StudioField.MEDIAN_CADENCE
    }

    /**
     * Holds 0.0 until the first value is stored.
     */
    var median: Double = 0.0
    override suspend fun onStoreDouble(d: Double) {
        // The emitter receives the new median
        manager.cadenceDataEmitter.updateMedianCadence(d)
        // The new median is kept as the current value.
        median = d
        // A newly built default stats object is sent, not one made from the median.
        manager.coreStudioDataEmitter.formCoachingStatsUpdated(StudioFormCoachingStats())
    }
}
