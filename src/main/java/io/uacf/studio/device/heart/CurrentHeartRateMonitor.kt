/*
 * Takes heart rate from incoming data events and passes positive readings to the shared heart rate
 * emitter. Live events go through onMonitor, which ignores them while a workout is being recorded
 * and stores the ones it handles. Restored events go through onRestore, which skips the recording
 * check and does not call onStore.
 */
package io.uacf.studio.device.heart

import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.studio.Monitor
import io.uacf.studio.coordinator.StudioSystemCoordinator
import io.uacf.studio.data.HeartRateDataEmitter
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface

class CurrentHeartRateMonitor(private val heartRateDataEmitter: HeartRateDataEmitter, private val studioSystemCoordinator: StudioSystemCoordinator): Monitor {
    override fun getMonitorId(): String {
        return "CurrentHeartRateMonitor"
    }

    override suspend fun onMonitor(ei: EventInterface) {
        if(studioSystemCoordinator.isRecordingWorkout()){
            // Do nothing
            return
        }

        (ei as? DataEvent)?.let {dataEvent ->
            handleEvent(dataEvent)
            // onStore is only reached for DataEvents, so other event types are dropped without
            // being stored.
            onStore(ei)
        }
    }

    override suspend fun onRestore(ei: EventInterface) {
        super.onRestore(ei)
        (ei as? DataEvent)?.let {dataEvent ->
            handleEvent(dataEvent)
        }
    }

    private suspend fun handleEvent(event: DataEvent){
        event.getDataValue(Field.HEART_RATE, DataType.HEART_RATE)?.floatValue?.let { heartRateFloat ->
            val heartRate = heartRateFloat.toFloat()
            // Zero or negative readings are dropped, and a reading such as 72.6 is truncated to 72
            // by toInt.
            if(heartRate > 0){
                heartRateDataEmitter.updateHeartRate(heartRate.toInt())
            }
        }
    }
}
