/*
 * Computes a moving-average speed and a windowed distance total from distance data events, and
 * restarts the window on every PAUSE or RESUME control. Distances and start times go into two
 * parallel lists that are trimmed from the front. The window holds five entries for biking
 * activities and one hundred otherwise, read from the coordinator on each event. For each data
 * event it emits an AVG speed AggregateEvent and then a SUM distance AggregateEvent, both over the
 * same interval.
 */
package io.uacf.studio.location

import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.datapoint.generated.Distance
import io.uacf.datapoint.generated.Speed
import io.uacf.studio.DataPointMap
import io.uacf.studio.Processor
import io.uacf.studio.coordinator.StudioLocationCoordinator
import io.uacf.studio.datapoint.base.Interval
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField
import io.uacf.studio.events.AggregateEvent
import io.uacf.studio.events.AggregationFunction
import io.uacf.studio.events.Control
import io.uacf.studio.events.ControlEvent
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface

import java.util.LinkedList

class DistanceMovingAverageForSpeedProcessor(
        private val studioLocationCoordinator: StudioLocationCoordinator,
        id: String) : Processor() {
    /**
     * Index-aligned with startTimestamps: every add and removeFirst is applied to both lists.
     */
    val distanceBucket = LinkedList<Float>()
    private var distanceTravelled = 0f
    val startTimestamps = LinkedList<Long>()

    init {
        studioId = id
    }

    override suspend fun onInput(pushedEvent: EventInterface) {
        when (pushedEvent) {
            is ControlEvent -> {
                // Any other control value leaves the window intact.
                if (pushedEvent.control == Control.PAUSE || pushedEvent.control == Control.RESUME) {
                    onReset()
                }
            }

            is DataEvent -> {
                val metersAdded = pushedEvent.getDataValue(Field.DISTANCE, DataType.DISTANCE)?.floatValue ?: return
                val startTimestamp = pushedEvent.getDataValue(StudioField.START_TIME, StudioDataType.INTERVAL)?.longValue ?: return
                val endTimestamp = pushedEvent.getDataValue(StudioField.END_TIME, StudioDataType.INTERVAL)?.longValue ?: return

                distanceBucket.add(metersAdded)
                startTimestamps.add(startTimestamp)

                // The limit is checked on every event, but at most one entry is dropped per event.
                // If the limit falls from 100 to 5 mid-window, the window shrinks by one per event
                // rather than all at once.
                val maxBucketSize = if (studioLocationCoordinator.isBikingActivity) {
                    MAX_BIKE_BUCKET_SIZE
                } else {
                    MAX_BUCKET_SIZE
                }

                val removedDistance = if (distanceBucket.size > maxBucketSize) {
                    startTimestamps.removeFirst()
                    distanceBucket.removeFirst()
                } else {
                    null
                }
                // Adds the new distance and subtracts the evicted one, so the sum matches
                // distanceBucket without re-summing it. For example, 12 m + 3 m − 2 m gives 13 m.
                distanceTravelled = distanceTravelled + metersAdded - (removedDistance ?: 0f)
                val firstStartTimestamp = startTimestamps.first()
                val lastStartTimestamp = startTimestamps.last()
                // Speed uses the current event's end time, while both emitted intervals end at
                // lastStartTimestamp, the newest start time. A span under one second gives a speed
                // of 0.
                val duration: Long = (endTimestamp - firstStartTimestamp) / 1000
                val speed = if (duration > 0) {
                    distanceTravelled / duration.toFloat()
                } else {
                    0f
                }
                val dataPointMap = DataPointMap()
                dataPointMap[DataType.SPEED] = Speed().also { it.speed = speed }
                dataPointMap[StudioDataType.INTERVAL] = Interval(
                        startTimestamp = firstStartTimestamp,
                        endTimestamp = lastStartTimestamp)
                processCallback(AggregateEvent(pushedEvent.sources,
                        pushedEvent.timestamp(),
                        dataPointMap,
                        AggregationFunction.AVG))

                // Sent after the speed event, this reports the windowed sum rather than a
                // cumulative total, because evicted distances have been subtracted.
                val distancePointMap = DataPointMap()
                distancePointMap[DataType.DISTANCE] = Distance().also { it.distance = distanceTravelled }
                distancePointMap[StudioDataType.INTERVAL] = Interval(
                        startTimestamp = firstStartTimestamp,
                        endTimestamp = lastStartTimestamp)
                processCallback(AggregateEvent(pushedEvent.sources,
                        pushedEvent.timestamp(),
                        distancePointMap,
                        AggregationFunction.SUM))
            }
        }
    }

    override suspend fun onReset() {
        distanceTravelled = 0f
        distanceBucket.clear()
        startTimestamps.clear()
    }

    companion object {
        private const val MAX_BUCKET_SIZE = 100
        private const val MAX_BIKE_BUCKET_SIZE = 5
    }
}
