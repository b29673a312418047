package io.uacf.studio.location

import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.studio.data.LocationDataEmitter
import io.uacf.studio.util.StorageMonitor

/** Tells the location emitter the recorded fixes' average accuracy, in metres. */
class HorizontalAccuracyStorageMonitor(private val locationDataEmitter: LocationDataEmitter) : StorageMonitor {

    override fun dataType(): String = DataType.LOCATION.id

    override fun field(): String = Field.HORIZONTAL_ACCURACY.id

    override fun getMonitorId(): String = "HorizontalAccuracyStorageMonitor"

    override suspend fun onComplete(final: Boolean) {}

    override suspend fun onStoreAvg(startTimestamp: Long, endTimestamp: Long, data: Number?) {
        data?.let { locationDataEmitter.updateAvgGpsAccuracyFlow(it.toFloat()) }
    }
}
