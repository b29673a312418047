/*
 * Derives a rolling speed and a rolling distance sum from distance samples. The window holds 5
 * samples when the selected record activity type is a bike and 100 otherwise. Each complete
 * DataEvent adds its distance and start time, evicts the oldest entry beyond the window and
 * updates a running sum. It then emits two AggregateEvents: speed with AVG and the windowed
 * distance with SUM. PAUSE and RESUME control events empty the window, so samples from before and
 * after a pause are never combined.
 */
package com.velvadex.android.studio.location

import androidx.annotation.VisibleForTesting
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.datapoint.generated.Distance
import io.uacf.datapoint.generated.Speed
import io.uacf.studio.DataPointMap
import io.uacf.studio.Processor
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

private const val BUCKET_MAX_SIZE = 100

private const val BUCKET_MAX_SIZE_CYCLING = 5

/**
 * Calculate a rolling moving average for distance in order to obtain an average speed value for longer time.
 *
 * Multiple distance -> one moving average speed
 */
class DistanceMovingAverageForSpeedProcessor(private val activityTypeManagerHelper: ActivityTypeManagerHelper, studioId: String) : Processor() {

    private var distanceTravelled = 0f

    @VisibleForTesting
    val bucket: LinkedList<Float> = LinkedList()
    @VisibleForTesting
    val startTimestamps: LinkedList<Long> = LinkedList()

    init {
        this.studioId = studioId
    }

    override fun onInput(input: EventInterface) {
        if (input is ControlEvent) {
            if (input.control == Control.PAUSE || input.control == Control.RESUME) {
                clearBucket()
            }
        } else if (input is DataEvent) {
            val distance = input.getDataValue(Field.DISTANCE, DataType.DISTANCE)?.floatValue
            val startTime = input.getDataValue(StudioField.START_TIME, StudioDataType.INTERVAL)?.longValue
            val endTime = input.getDataValue(StudioField.END_TIME, StudioDataType.INTERVAL)?.longValue

            // A sample missing any of the three values is skipped without changing the window or
            // emitting anything.
            if (distance == null || startTime == null || endTime == null) {
                return
            }

            bucket.add(distance)
            startTimestamps.add(startTime)

            // The limit is looked up on every sample rather than fixed at construction, so it
            // follows the activity type currently selected.
            val maxSize = if (activityTypeManagerHelper.isBike(activityTypeManagerHelper.selectedRecordActivityType)) BUCKET_MAX_SIZE_CYCLING else BUCKET_MAX_SIZE
            var dropped: Float? = null
            if (bucket.size > maxSize) {
                dropped = bucket.removeFirst()
                startTimestamps.removeFirst()
            }

            distanceTravelled += distance
            distanceTravelled -= dropped ?: 0F

            // Uses the current end time, not the last start. For example, starts at 0 and 4000
            // with an end of 5000 give deltaT 5, and a summed distance of 30 gives speed 6.
            val deltaT = (endTime - startTimestamps.first) / 1000
            val stepSpeed = if (deltaT > 0) distanceTravelled / deltaT else 0F

            (input as? DataEvent)?.let { dp ->

                // Generate speed datapoint
                processCallback(input = AggregateEvent(
                        sources = dp.sources,
                        timestamp = input.timestamp(),
                        dataPoints = DataPointMap().apply {
                        put(DataType.SPEED, Speed().apply {
                            setSpeed(stepSpeed)
                        })
                        // The emitted interval runs from the oldest to the newest kept start time,
                        // which is not the span used for deltaT.
                        put(StudioDataType.INTERVAL, Interval(startTimestamps.first, startTimestamps.last))
                    }, aggregationFunction =  AggregationFunction.AVG)
                )

                // Generate distance travelled datapoint
                processCallback(input = AggregateEvent(
                    sources = dp.sources,
                    timestamp = input.timestamp(),
                    dataPoints = DataPointMap().apply {
                        // Carries the windowed sum, not the total since the start; with the bike
                        // window it is the distance of the last five samples.
                        put(DataType.DISTANCE, Distance().apply {
                            setDistance(distanceTravelled)
                        })
                        put(StudioDataType.INTERVAL, Interval(startTimestamps.first, startTimestamps.last))
                    }, aggregationFunction =  AggregationFunction.SUM)
                )

            }
        }
    }

    /**
     * After this runs, the next sample alone forms the window, so its speed is its own distance
     * over its own duration, and 0 if that duration is under 1000 ms.
     */
    private fun clearBucket() {
        bucket.clear()
        // Keep the timestamps and the running sum in step with the emptied bucket
        startTimestamps.clear()
        distanceTravelled = 0F
    }

    /**
     * Clears the same three pieces of state as clearBucket, leaving the processor as it was when
     * constructed.
     */
    override fun onReset() {
        distanceTravelled = 0F
        bucket.clear()
        startTimestamps.clear()
    }
}
