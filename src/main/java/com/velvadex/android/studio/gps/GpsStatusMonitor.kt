/*
 * Turns studio data events into GpsStatusEvent posts on the EventBus. Each DataEvent updates one
 * shared, lazily created event from whichever GPS status fields it carries. An input that is also
 * an AggregateEvent sets the average horizontal accuracy and its grade as well. Fields missing
 * from an input keep their values from earlier inputs.
 */
package com.velvadex.android.studio.gps

import com.velvadex.android.event.EventBus
import com.velvadex.android.event.type.GpsStatusEvent
import com.velvadex.android.sensor.gps.LocationAccuracyGrade
import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.studio.Monitor
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField
import io.uacf.studio.events.AggregateEvent
import io.uacf.studio.events.AggregationFunction
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface
import javax.inject.Inject

/**
 * Limit compared against the float GPS_FIXED_DURATION value: a reported 12000 sets gpsFix to
 * false, and 9000 sets it to true.
 */
private const val DURATION_TO_FIX_LOST_MS = 10_000L

/**
 * Monitors GPS status
 */
class GpsStatusMonitor @Inject constructor() : Monitor() {

    @Inject
    lateinit var eventBus: EventBus

    /**
     * Lives as long as the monitor, so it builds up state across inputs, and every post hands
     * listeners this same object.
     */
    private val event: GpsStatusEvent by lazy {
        GpsStatusEvent()
    }

    override fun onMonitor(input: EventInterface) {
        if (input is DataEvent) {
            // Monitor for gps status data point
            input.getDataPoint(StudioDataType.GPS_STATUS)?.let {
                it.getValue(StudioField.GPS_FIXED)?.let { gpsFixed ->
                    gpsFixed.booleanValue?.let { fixed -> event.gpsFix = fixed }
                }
                it.getValue(StudioField.GPS_ENABLED)?.let { gpsEnabled ->
                    gpsEnabled.booleanValue?.let { enabled -> event.gpsEnabled = enabled }
                }
                it.getValue(StudioField.SAT_USED)?.let { satUsed ->
                    satUsed.intValue?.let { used -> event.satellitesUsed = used }
                }
                it.getValue(StudioField.SAT_TOTAL)?.let { satTotal ->
                    satTotal.intValue?.let { total -> event.satellitesTotal = total }
                }
                // Read after GPS_FIXED, so a positive duration overrides that flag within the same
                // input; a zero or negative duration leaves gpsFix as it was.
                it.getValue(StudioField.GPS_FIXED_DURATION)?.let { fixDuration ->
                    fixDuration.floatValue?.let { duration ->
                        if (duration > 0) {
                            event.gpsFix = duration < DURATION_TO_FIX_LOST_MS
                        }
                    }
                }
            }

            // Monitor location data for accuracy
            if (input is AggregateEvent) {
                // The accuracy and its grade are written together, so the grade always matches the
                // stored average.
                input.getDataValue(
                    Field.HORIZONTAL_ACCURACY,
                    DataType.LOCATION,
                    AggregationFunction.AVG
                )?.let { horizontalAccuracy ->
                    horizontalAccuracy.floatValue?.let {
                        event.accuracy = it
                        event.grade = LocationAccuracyGrade.gradeForAccuracy(it)
                    }
                }
            }

            // Runs for every DataEvent, including ones that carry no GPS or location values.
            eventBus.post(event)
        }
    }
}
