package io.uacf.studio.data

import io.uacf.studio.storage.StudioTimeSeries

/** Where the recording's time series (one entry a second of recorded values) is kept. */
interface TimeSeriesWriter {

    suspend fun write(entry: StudioTimeSeries)

    suspend fun clear()
}
