/*
 * Forwards stored STALE_TIME_DELTA values of STALE_DATA points to the record-quality emitter.
 * Maximum and average are passed on as longs, and each last value stored from non-live data
 * increments a counter. Null values are ignored.
 */
package io.uacf.studio.util

import io.uacf.studio.data.RecordQualityDataEmitter
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField

/**
 * Monitor the event queue for an excessing gap in stale events waiting to process
 */
class StaleEventQueueMonitor(private val recordQualityDataEmitter: RecordQualityDataEmitter) : StorageMonitor {
    override fun dataType(): String {
        return StudioDataType.STALE_DATA.id
    }

    override fun field(): String {
        return StudioField.STALE_TIME_DELTA.id
    }

    override fun getMonitorId(): String {
        return "StaleEventQueueMonitor"
    }

    /**
     * toLong truncates, so a maximum of 2500.7 is reported as 2500.
     */
    override suspend fun onStoreMax(timeFrom: Long, timeTo: Long, maxValue: Number?) {
        maxValue?.let { recordQualityDataEmitter.updateMaxStaleEventQueueFlow(it.toLong()) }
    }

    override suspend fun onStoreLast(lastValue: Number?, wasLiveData: Boolean) {
        // Only the presence of a non-null value counts here; the value itself is not passed to the
        // emitter.
        if (!wasLiveData) {
            lastValue?.let { recordQualityDataEmitter.incrementStaleEventQueueFlow() }
        }
    }

    override suspend fun onStoreAvg(timeFrom: Long, timeTo: Long, avgValue: Number?) {
        avgValue?.let { recordQualityDataEmitter.updateAvgStaleEventQueueFlow(it.toLong()) }
    }

    override suspend fun onComplete(wasLiveData: Boolean) {
        //no-op
    }
}
