/*
 * Passes speed, stride cadence and stride length from data events to the manager's emitters as
 * median updates. Live events are passed on and then stored, while restored events are only passed
 * on, so they are not stored a second time.
 */
package io.uacf.studio

import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface

class StudioManagerAtlasMedianMonitor(private val manager: StudioManager) : Monitor {

    override fun getMonitorId(): String = "AtlasMedianMonitor"

    override suspend fun onMonitor(ei: EventInterface) {
        if (ei !is DataEvent) {
            return
        }

        monitorInput(ei)
        onStore(ei)
    }

    override suspend fun onRestore(ei: EventInterface) {
        super.onRestore(ei)

        if (ei is DataEvent) {
            monitorInput(ei)
        }
    }

    internal suspend fun monitorInput(event: DataEvent) {
        // A field is passed on only when the event has it with a float value. Missing fields leave
        // that emitter unchanged.
        event.getDataValue(Field.SPEED, DataType.SPEED)?.floatValue?.let {
            manager.speedDataEmitter.updateMedSpeed(it)
        }

        event.getDataValue(Field.CADENCE, DataType.STRIDE_CADENCE)?.floatValue?.let {
            // Cadence is the only value widened to Double for its emitter.
            manager.cadenceDataEmitter.updateMedCadence(it.toDouble())
        }

        event.getDataValue(Field.LENGTH, DataType.STRIDE_LENGTH)?.floatValue?.let {
            manager.strideLengthDataEmitter.updateMedStrideLength(it)
        }
    }
}
