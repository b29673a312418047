package io.uacf.studio.kalman

import android.location.Location
import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.studio.DataPointMap
import io.uacf.studio.Processor
import io.uacf.studio.dataPointOf
import io.uacf.studio.datapoint.base.Interval
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface

/**
 * Smooths each fix with [kalmanFilter] and hands on the estimated position with the distance
 * (metres) and speed from the estimate before it, over the interval between the two fixes.
 */
class KalmanProcessor(private val kalmanFilter: UacfKalmanFilter, id: String) : Processor() {

    private var lastLatitude = 0.0
    private var lastLongitude = 0.0
    private var lastTime: Long? = null

    init {
        studioId = id
    }

    override suspend fun onInput(input: EventInterface) {
        if (input !is DataEvent) {
            processCallback(input)
            return
        }
        val latitude = input.getDataValue(Field.LATITUDE, DataType.LOCATION)?.float64Value
        val longitude = input.getDataValue(Field.LONGITUDE, DataType.LOCATION)?.float64Value
        val accuracy = input.getDataValue(Field.HORIZONTAL_ACCURACY, DataType.LOCATION)?.floatValue
        val time = input.getDataValue(StudioField.END_TIME, StudioDataType.INTERVAL)?.longValue
        if (latitude == null || longitude == null || accuracy == null || time == null) {
            processCallback(input)
            return
        }
        kalmanFilter.update(latitude, longitude, accuracy, time)
        val newLatitude = kalmanFilter.estimatedLatitude
        val newLongitude = kalmanFilter.estimatedLongitude
        val previousTime = lastTime ?: time
        val distance = if (lastTime == null) 0f else FloatArray(1).also {
            Location.distanceBetween(lastLatitude, lastLongitude, newLatitude, newLongitude, it)
        }[0]
        val seconds = (time - previousTime) / 1000f
        lastLatitude = newLatitude
        lastLongitude = newLongitude
        lastTime = time

        val data = DataPointMap()
        input.getData().forEach { (key, point) -> if (point != null) data[key] = point }
        data[DataType.LOCATION] = dataPointOf(DataType.LOCATION,
            Field.LATITUDE to newLatitude,
            Field.LONGITUDE to newLongitude,
            Field.HORIZONTAL_ACCURACY to kalmanFilter.estimatedAccuracy)
        data[DataType.DISTANCE] = dataPointOf(DataType.DISTANCE, Field.DISTANCE to distance)
        data[DataType.SPEED] = dataPointOf(DataType.SPEED, Field.SPEED to if (seconds > 0) distance / seconds else 0f)
        data[StudioDataType.INTERVAL] = Interval(previousTime, time)
        processCallback(DataEvent(input.sources, input.timestamp, data))
    }

    override suspend fun onReset() {
        kalmanFilter.reset()
        lastTime = null
    }
}
