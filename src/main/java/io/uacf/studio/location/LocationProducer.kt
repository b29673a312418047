package io.uacf.studio.location

import android.location.Location
import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.studio.DataPointMap
import io.uacf.studio.Producer
import io.uacf.studio.coordinator.StudioEventQueueCoordinator
import io.uacf.studio.coordinator.StudioSystemCoordinator
import io.uacf.studio.data.LocationDataEmitter
import io.uacf.studio.dataPointOf
import io.uacf.studio.datapoint.base.DataPoint
import io.uacf.studio.datapoint.base.DataValue
import io.uacf.studio.datapoint.base.Interval
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField
import io.uacf.studio.events.ProduceEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Makes a location event of each fix the location manager hands to [locationDataEmitter]: the
 * position and its accuracy, the fix's time as the interval, and its bearing.
 */
class LocationProducer(
    private val dispatcher: CoroutineDispatcher,
    private val locationDataEmitter: LocationDataEmitter,
    private val studioSystemCoordinator: StudioSystemCoordinator,
    private val studioEventQueueCoordinator: StudioEventQueueCoordinator,
    id: String
) : Producer() {

    private var producerScope: CoroutineScope? = null

    init {
        studioId = id
    }

    override fun getEventQueueCoordinator(): StudioEventQueueCoordinator = studioEventQueueCoordinator

    override fun onStart() {
        if (producerScope != null) return
        producerScope = CoroutineScope(Job() + dispatcher).apply {
            launch {
                locationDataEmitter.unfilteredLocationFlow.collect { location ->
                    location?.let { onProduce(toEvent(it)) }
                }
            }
        }
    }

    override fun onStop() {
        producerScope?.cancel()
        producerScope = null
    }

    private fun toEvent(location: Location): ProduceEvent {
        val data = DataPointMap()
        data[DataType.LOCATION] = dataPointOf(DataType.LOCATION,
            Field.LATITUDE to location.latitude,
            Field.LONGITUDE to location.longitude,
            Field.HORIZONTAL_ACCURACY to location.accuracy)
        data[StudioDataType.INTERVAL] = Interval(location.time, location.time)
        data[StudioDataType.STUDIO_LOCATION] = DataPoint(studioDataType = StudioDataType.STUDIO_LOCATION).apply {
            putValue(StudioField.BEARING, DataValue(location.bearing))
        }
        return ProduceEvent(studioSystemCoordinator.systemTime(), data)
    }
}
