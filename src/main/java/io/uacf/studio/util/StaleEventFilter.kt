/*
 * Detects gaps between incoming data events by comparing the coordinator's time at each arrival
 * with the previous one. Each data event updates mostRecentPoint and stores it through
 * storeCallback as an INTERVAL point, which onRestore reads back. Gaps at or above
 * minIntervalForFilter go on as STALE_DATA events, and all other events are passed on inside a
 * FilterEvent.
 */
package io.uacf.studio.util

import io.uacf.studio.DataPointMap
import io.uacf.studio.Processor
import io.uacf.studio.coordinator.StudioSystemCoordinator
import io.uacf.studio.datapoint.base.Interval
import io.uacf.studio.datapoint.base.StaleData
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface
import io.uacf.studio.events.FilterEvent

/**
 * Main point of this is to determine the stale event onInput flow
 * and to populate the [StaleEventQueueMonitor] with the stale data time
 */
class StaleEventFilter(id: String, private val minIntervalForFilter: Long,
                private val studioCoordinator: StudioSystemCoordinator) : Processor() {

    init {
        studioId = id
    }

    var mostRecentPoint = 0L

    /**
     * The stored event has an empty source list and an Interval whose start and end are both the
     * arrival time.
     */
    private suspend fun updateLastPoint(mostRecentPoint: Long) {

        this.mostRecentPoint = mostRecentPoint
        val dataPointMap = DataPointMap()
        dataPointMap.put(StudioDataType.INTERVAL, Interval(mostRecentPoint, mostRecentPoint))
        val dataEvent = DataEvent(ArrayList(), mostRecentPoint, dataPointMap)
        storeCallback(studioId, dataEvent)
    }

    override suspend fun onInput(ei: EventInterface) {
        when (ei) {
            is DataEvent -> {
                val prev = mostRecentPoint
                val curr = studioCoordinator.systemTime()
                updateLastPoint(curr)
                // Zero means no earlier arrival, so the first event after construction or onReset
                // never yields a stale event.
                if (prev == 0L) {
                    processCallback(FilterEvent(ei))
                    return
                }

                // With prev 1000, curr 7000 and a minimum of 5000, the delta of 6000 emits
                // StaleData(6000) in place of the original event.
                val timeDelta = mostRecentPoint - prev
                if (timeDelta >= minIntervalForFilter) {
                    val staleDataEvent = DataEvent(ei.sources, mostRecentPoint, StudioDataType.STALE_DATA, StaleData(timeDelta))
                    processCallback(staleDataEvent)
                } else {
                    processCallback(FilterEvent(ei))
                }
            }

            else -> processCallback(FilterEvent(ei))
        }
    }

    override suspend fun onReset() {
        super.onReset()
        mostRecentPoint = 0L
    }

    override suspend fun onRestore(ei: EventInterface) {
        super.onRestore(ei)
        (ei as? DataEvent)?.getDataPoint(StudioDataType.INTERVAL)
                ?.getValue(StudioField.START_TIME)
                ?.longValue
                ?.toLong()
                ?.let { mostRecentPoint = it }

    }

}
