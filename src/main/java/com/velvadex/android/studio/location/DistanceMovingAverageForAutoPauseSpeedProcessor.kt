/*
 * Turns auto-pause distance samples into a rolling speed over the latest eight samples. Each
 * DataEvent that carries a distance, a start time and an end time adds to two parallel queues.
 * When more than eight samples are held, the oldest pair is evicted. A running distance sum is
 * kept in step with the queues. The speed is that sum divided by the whole seconds from the oldest
 * kept start to the current end, and it is emitted downstream as an AVG AggregateEvent with the
 * matching interval.
 */
package com.velvadex.android.studio.location

import androidx.annotation.VisibleForTesting
import io.uacf.datapoint.base.generated.DataType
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

private const val BUCKET_MAX_SIZE = 8

/**
 * Calculate a rolling moving average for distance in order to obtain an average speed value for longer time.
 *
 * Multiple distance -> one moving average speed
 */
class DistanceMovingAverageForAutoPauseSpeedProcessor(studioId: String) : Processor() {

    /**
     * Running sum of the distances currently in bucket, updated by each add and eviction instead
     * of being re-summed.
     */
    private var distanceTravelled = 0f

    /**
     * bucket and startTimestamps are parallel: entry i in each belongs to the same sample, so they
     * are always added to and removed from together.
     */
    @VisibleForTesting
    val bucket: LinkedList<Float> = LinkedList()
    @VisibleForTesting
    val startTimestamps: LinkedList<Long> = LinkedList()

    init {
        this.studioId = studioId
    }

    override fun onInput(input: EventInterface) {
        if (input is DataEvent) {
            val autoPauseDistance = input.getDataValue(
                StudioField.AUTO_PAUSE_DISTANCE,
                StudioDataType.AUTO_PAUSE_DISTANCE
            )?.floatValue
            val startTime = input.getDataValue(StudioField.START_TIME, StudioDataType.INTERVAL)?.longValue
            val endTime = input.getDataValue(StudioField.END_TIME, StudioDataType.INTERVAL)?.longValue

            // Incomplete samples are ignored entirely, so the window stays unchanged and nothing
            // is emitted.
            if (autoPauseDistance == null || startTime == null || endTime == null) {
                return
            }

            bucket.add(autoPauseDistance)
            startTimestamps.add(startTime)

            var dropped: Float? = null
            // After a single add the size can exceed the limit by at most one, so one removal
            // restores it.
            if (bucket.size > BUCKET_MAX_SIZE) {
                dropped = bucket.removeFirst()
                startTimestamps.removeFirst()
            }

            distanceTravelled += autoPauseDistance
            distanceTravelled -= dropped ?: 0F

            // Long division truncates to whole seconds. For example, 8 samples of 2.5 spanning
            // 9500 ms give 20 / 9 ≈ 2.22. A span under 1000 ms gives deltaT 0 and speed 0.
            val deltaT = (endTime - startTimestamps.first) / 1000
            val stepSpeed = if (deltaT > 0) distanceTravelled / deltaT else 0F

            (input as? DataEvent)?.let { dp ->
                // Generate speed datapoint
                processCallback(
                    input =
                    AggregateEvent(
                        sources = dp.sources,
                        timestamp = input.timestamp(),
                        dataPoints =
                        DataPointMap().apply {
                            put(
                                key = StudioDataType.INTERVAL,
                                value =
                                Interval(
                                    startTimestamps.first,
                                    endTime
                                )
                            )
                            put(
                                key = DataType.SPEED,
                                value =
                                Speed().also {
                                    it.setSpeed(stepSpeed)
                                }
                            )
                        },
                        aggregationFunction = AggregationFunction.AVG
                    )
                )
            }
        }
    }

    /**
     * Returns to the initial empty state, so the next sample starts a fresh window.
     */
    override fun onReset() {
        distanceTravelled = 0F
        bucket.clear()
        startTimestamps.clear()
    }
}
