package io.uacf.studio.location

import android.location.Location
import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.studio.Monitor
import io.uacf.studio.data.LocationDataEmitter
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface

/** Tells the location emitter each position that leaves the location filters, as a Location. */
class RawLocationMonitor(private val locationDataEmitter: LocationDataEmitter) : Monitor {

    override fun getMonitorId(): String = "RawLocationMonitor"

    override suspend fun onMonitor(dataPoint: EventInterface) {
        if (dataPoint !is DataEvent) return
        val latitude = dataPoint.getDataValue(Field.LATITUDE, DataType.LOCATION)?.float64Value ?: return
        val longitude = dataPoint.getDataValue(Field.LONGITUDE, DataType.LOCATION)?.float64Value ?: return
        val location = Location("com.ua.filter.location-raw")
        location.latitude = latitude
        location.longitude = longitude
        location.accuracy = dataPoint.getDataValue(Field.HORIZONTAL_ACCURACY, DataType.LOCATION)?.floatValue ?: 0f
        location.time = dataPoint.getDataValue(StudioField.END_TIME, StudioDataType.INTERVAL)?.longValue ?: 0L
        locationDataEmitter.updateRawLocation(location)
    }
}
