/*
 * Turns distance data events into a moving-average speed over the latest eight intervals. Each
 * DataEvent's distance and start time go into two parallel lists, and the oldest pair is dropped
 * once there are more than eight. A running distance total is kept in step with the lists. Speed
 * is that total divided by whole seconds from the oldest start to the newest end. It is emitted as
 * an AVG AggregateEvent, and onReset clears all three pieces of state.
 */
package io.uacf.studio.location

import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.datapoint.generated.Speed
import io.uacf.studio.DataPointMap
import io.uacf.studio.Processor
import io.uacf.studio.datapoint.base.Interval
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField
import io.uacf.studio.events.AggregateEvent
import io.uacf.studio.events.AggregationFunction
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface

import java.util.LinkedList

class DistanceMovingAverageForAutoPauseSpeedProcessor(id: String) : Processor() {
    /**
     * Holds the window's distances, index-aligned with startTimestamps, so both lists must always
     * be added to and trimmed together.
     */
    val bucket = LinkedList<Float>()
    private var distanceTravelled = 0f
    val startTimestamps = LinkedList<Long>()

    init {
        studioId = id
    }

    override suspend fun onInput(pushedEvent: EventInterface) {
        if (pushedEvent !is DataEvent) {
            return
        }
        // An event missing its distance or either interval bound is ignored and leaves the window
        // untouched.
        val distanceMeters = pushedEvent.getDataValue(Field.DISTANCE, DataType.DISTANCE)?.floatValue ?: return
        val startTimestamp = pushedEvent.getDataValue(StudioField.START_TIME, StudioDataType.INTERVAL)?.longValue ?: return
        val endTimestamp = pushedEvent.getDataValue(StudioField.END_TIME, StudioDataType.INTERVAL)?.longValue ?: return

        bucket.add(distanceMeters)
        startTimestamps.add(startTimestamp)

        // With eight already held, the ninth add makes the size nine, so one oldest pair is
        // removed and the window returns to eight.
        val removedDistance = if (bucket.size > MAX_BUCKET_SIZE) {
            startTimestamps.removeFirst()
            bucket.removeFirst()
        } else {
            null
        }
        distanceTravelled = distanceTravelled + distanceMeters - (removedDistance ?: 0f)
        val firstStartTimestamp = startTimestamps.first()
        // convert to seconds
        val duration: Long = (endTimestamp - firstStartTimestamp) / 1000
        // The seconds come from integer division, which truncates: 10500 ms gives 10 s, so 40 m
        // yields 4 m/s. Any span under 1000 ms gives 0 s and a speed of 0.
        val speed = if (duration > 0) {
            distanceTravelled / duration.toFloat()
        } else {
            0f
        }
        val avgSpeedMetersPerSecond = DataPointMap()
        avgSpeedMetersPerSecond[StudioDataType.INTERVAL] = Interval(
                startTimestamp = firstStartTimestamp,
                endTimestamp = endTimestamp)
        avgSpeedMetersPerSecond[DataType.SPEED] = Speed().also { it.speed = speed }

        processCallback(AggregateEvent(
                pushedEvent.sources,
                pushedEvent.timestamp(),
                avgSpeedMetersPerSecond,
                AggregationFunction.AVG
        ))
    }

    override suspend fun onReset() {
        distanceTravelled = 0f
        bucket.clear()
        startTimestamps.clear()
    }

    companion object {
        private const val MAX_BUCKET_SIZE = 8
    }
}
