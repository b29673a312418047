/*
 * Rebuilds android Location objects from filtered location data events. Each one is handed,
 * together with the one before it, to the LocationDataEmitter through updateRouteLocation. The
 * last built Location and a counter persist between calls, and onReset clears both so the next
 * segment starts with no previous point.
 */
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

class FilteredLocationMonitor(private val locationDataEmitter: LocationDataEmitter) : Monitor {
    private var prevLoc: Location? = null
    /**
     * Starts at -1 so that the pre-increment in the provider name numbers the first Location after
     * creation or reset as 0.
     */
    private var count = -1

    override fun getMonitorId(): String {
        return "FilteredLocationMonitor"
    }

    override suspend fun onMonitor(pushedEvent: EventInterface) {
        if (pushedEvent !is DataEvent) {
            return
        }

        // location data
        val latitude = pushedEvent.getDataValue(
                Field.LATITUDE, DataType.LOCATION)?.float64Value ?: return
        // Latitude and longitude are required, and a missing one drops the event. Accuracy, time
        // and bearing fall back to zero.
        val longitude = pushedEvent.getDataValue(
                Field.LONGITUDE, DataType.LOCATION)?.float64Value ?: return
        val horizontalAccuracy = pushedEvent.getDataValue(
                Field.HORIZONTAL_ACCURACY, DataType.LOCATION)?.floatValue ?: 0F
        // The Location's time is taken from the interval's END_TIME field, despite the variable
        // name.
        val startTimestamp = pushedEvent.getDataValue(
                StudioField.END_TIME, StudioDataType.INTERVAL)?.longValue ?: 0L
        val bearing = pushedEvent.getDataValue(
                StudioField.BEARING, StudioDataType.STUDIO_LOCATION)?.floatValue ?: 0f
        val loc = Location("com.ua.filter.location-filtered-${++count}")
        loc.time = startTimestamp
        loc.latitude = latitude
        loc.longitude = longitude
        loc.accuracy = horizontalAccuracy
        loc.bearing = bearing
        // On the first event after construction or reset, prevLoc is null.
        locationDataEmitter.updateRouteLocation(prevLoc, loc)
        prevLoc = loc
    }

    override suspend fun onReset() {
        count = -1
        prevLoc = null
    }
}
