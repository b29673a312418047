package io.uacf.studio.location

import io.uacf.studio.Processor
import io.uacf.studio.coordinator.StudioLocationCoordinator
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface
import io.uacf.studio.events.FilterEvent

/** Filters a fix whose time is not after the last fix passed (a fix from the past, or a repeat). */
class NegativeTimeFilter(
    private val studioLocationCoordinator: StudioLocationCoordinator,
    id: String
) : Processor() {

    private var lastTime = Long.MIN_VALUE

    init {
        studioId = id
    }

    override suspend fun onInput(input: EventInterface) {
        val time = (input as? DataEvent)?.getDataValue(StudioField.END_TIME, StudioDataType.INTERVAL)?.longValue
        if (time != null) {
            if (time <= lastTime) {
                processCallback(FilterEvent(input))
                return
            }
            lastTime = time
        }
        processCallback(input)
    }

    override suspend fun onReset() {
        lastTime = Long.MIN_VALUE
    }
}
