package io.uacf.studio.energy

import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.studio.data.CoreStudioDataEmitter
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface
import io.uacf.studio.Monitor

/** Tells the emitter the energy the recording has burnt so far (each event holds the total). */
class EnergyMonitor(private val coreStudioDataEmitter: CoreStudioDataEmitter) : Monitor {

    override fun getMonitorId(): String = "CalorieMonitor"

    override suspend fun onMonitor(dataPoint: EventInterface) {
        val energy = (dataPoint as? DataEvent)?.getDataValue(Field.ENERGY_EXPENDED, DataType.ENERGY_EXPENDED)?.getNumberValue() ?: return
        coreStudioDataEmitter.updateEnergyExpended(energy.toFloat())
    }
}
