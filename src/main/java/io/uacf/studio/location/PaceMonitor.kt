package io.uacf.studio.location

import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.studio.coordinator.StudioSystemCoordinator
import io.uacf.studio.data.SpeedDataEmitter
import io.uacf.studio.util.StorageMonitor

/** The average speed of the recording: its distance so far over its active time. */
class PaceMonitor(
    private val speedDataEmitter: SpeedDataEmitter,
    private val studioSystemCoordinator: StudioSystemCoordinator
) : StorageMonitor {

    override fun dataType(): String = DataType.DISTANCE.id

    override fun field(): String = Field.DISTANCE.id

    override fun getMonitorId(): String = "PaceMonitor"

    override suspend fun onComplete(final: Boolean) {}

    override suspend fun onStoreSum(startTimestamp: Long, endTimestamp: Long, data: Number?) {
        val seconds = studioSystemCoordinator.getTotalMsec() / 1000f
        if (data != null && seconds > 0) {
            speedDataEmitter.updateAverageSpeed(data.toFloat() / seconds)
        }
    }
}
