package io.uacf.studio.storage

import com.velvadex.core.coroutines.DispatcherProvider
import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.studio.Monitor
import io.uacf.studio.coordinator.StudioSystemCoordinator
import io.uacf.studio.data.TimeSeriesWriter
import io.uacf.studio.events.AggregateEvent
import io.uacf.studio.events.AggregationFunction
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface
import kotlinx.coroutines.withContext

/**
 * Gathers the recorded values it sees (positions, and the aggregators' running totals and last
 * values) into one time series entry a second, which it hands to [timeSeriesWriter].
 */
class TimeSeriesMonitor(
    private val studioSystemCoordinator: StudioSystemCoordinator,
    private val timeSeriesWriter: TimeSeriesWriter,
    private val dispatchers: DispatcherProvider
) : Monitor {

    private var entry: StudioTimeSeries? = null
    private var startTime: Long? = null

    override fun getMonitorId(): String = "TimeSeriesMonitor"

    override suspend fun onMonitor(dataPoint: EventInterface) {
        if (dataPoint !is DataEvent || !studioSystemCoordinator.isRecordingWorkout()) return
        val function = (dataPoint as? AggregateEvent)?.getFunction()
        if (function != null && function != AggregationFunction.SUM && function != AggregationFunction.LAST) return
        val time = dataPoint.timestamp
        val start = startTime ?: time.also { startTime = it }
        val offset = (time - start) / 1000L * 1000L
        val current = entry?.takeIf { it.timeOffset == offset } ?: StudioTimeSeries(timestamp = time, timeOffset = offset).also {
            entry?.let { finished -> withContext(dispatchers.io()) { timeSeriesWriter.write(finished) } }
            entry = it
        }
        fun value(dataType: DataType, field: Field) = dataPoint.getDataValue(field, dataType)?.getNumberValue()
        when {
            function == AggregationFunction.SUM -> {
                value(DataType.DISTANCE, Field.DISTANCE)?.let { current.distance = it.toDouble() }
                value(DataType.STEPS, Field.STEPS)?.let { current.steps = it.toInt() }
            }
            function == AggregationFunction.LAST -> {
                value(DataType.SPEED, Field.SPEED)?.let { current.speed = it.toDouble() }
                value(DataType.HEART_RATE, Field.HEART_RATE)?.let { current.heartRate = it.toInt() }
                value(DataType.STRIDE_CADENCE, Field.CADENCE)?.let { current.strideCadence = it.toDouble() }
                value(DataType.STRIDE_LENGTH, Field.LENGTH)?.let { current.strideLength = it.toDouble() }
                value(DataType.GROUND_CONTACT_TIME, Field.TIME)?.let { current.groundContactTime = it.toInt() }
                value(DataType.FOOT_STRIKE_ANGLE, Field.ANGLE)?.let { current.footStrikeAngle = it.toInt() }
            }
            else -> {
                value(DataType.LOCATION, Field.LATITUDE)?.let { current.latitude = it.toDouble() }
                value(DataType.LOCATION, Field.LONGITUDE)?.let { current.longitude = it.toDouble() }
            }
        }
    }

    override suspend fun onReset() {
        entry?.let { withContext(dispatchers.io()) { timeSeriesWriter.write(it) } }
        entry = null
        startTime = null
    }
}
