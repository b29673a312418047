/*
 * Sends the intensity value of each data event to the manager's heart-rate emitter as a string.
 * Live events are sent and then stored, while restored events are only sent.
 */
package io.uacf.studio

import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface

class StudioManagerIntensityMonitor(private val manager: StudioManager) : Monitor {
    override fun getMonitorId(): String = "IntensityMonitor"

    override suspend fun onMonitor(ei: EventInterface) {
        if (ei is DataEvent) {
            handleInput(ei)
            onStore(ei)
        }
    }

    override suspend fun onRestore(ei: EventInterface) {
        super.onRestore(ei)

        if (ei is DataEvent) {
            handleInput(ei)
        }
    }

    internal suspend fun handleInput(event: DataEvent) {
        val value = event.getDataValue(StudioField.INTENSITY, StudioDataType.INTENSITY)
        if (value != null) {
            // The float64 value is passed in its default string form, so 72.5 becomes "72.5".
            manager.heartRateDataEmitter.updateIntensityPercentage(value.float64Value.toString())
        }
    }
}
