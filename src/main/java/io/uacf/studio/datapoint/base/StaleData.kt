package io.uacf.studio.datapoint.base

/** How long (msec) data stayed away before the event that carries this. */
class StaleData(timeDelta: Long) : DataPoint(studioDataType = StudioDataType.STALE_DATA) {

    init {
        putValue(StudioField.STALE_TIME_DELTA, DataValue(timeDelta))
    }
}
