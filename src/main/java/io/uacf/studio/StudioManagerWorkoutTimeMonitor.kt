package io.uacf.studio

import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface

/**
 * Tells the emitter the recording's elapsed and moving time from each workout time the total
 * workout time processor works out.
 */
class StudioManagerWorkoutTimeMonitor(private val manager: StudioManager) : Monitor {

    override fun getMonitorId(): String = "WorkoutTimeMonitor"

    override suspend fun onMonitor(dataPoint: EventInterface) {
        if (dataPoint !is DataEvent) return
        val total = dataPoint.getDataValue(StudioField.WORKOUT_TOTAL_TIME, StudioDataType.WORKOUT_TIME)?.longValue ?: return
        val active = dataPoint.getDataValue(StudioField.WORKOUT_ACTIVE_TIME, StudioDataType.WORKOUT_TIME)?.longValue ?: return
        manager.coreStudioDataEmitter.updateWorkoutTime(total, total, active, active)
    }
}
