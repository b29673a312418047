package io.uacf.studio.datapoint.base

/** The time span an event's data covers, in msec. */
class Interval(startTimestamp: Long, endTimestamp: Long) : DataPoint(studioDataType = StudioDataType.INTERVAL) {

    init {
        putValue(StudioField.START_TIME, DataValue(startTimestamp))
        putValue(StudioField.END_TIME, DataValue(endTimestamp))
    }
}
