package io.uacf.studio.kalman

import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.studio.Processor
import io.uacf.studio.coordinator.StudioLocationCoordinator
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface
import io.uacf.studio.events.FilterEvent

/** Filters a smoothed fix that moved faster than the recorded activity can (a GPS jump). */
class KalmanMaximumSpeedProcessor(
    private val studioLocationCoordinator: StudioLocationCoordinator,
    id: String
) : Processor() {

    init {
        studioId = id
    }

    override suspend fun onInput(input: EventInterface) {
        if (input !is DataEvent) {
            processCallback(input)
            return
        }
        // As the first commit's older KalmanMaximumSpeedFilter: a missing or non-finite speed, or
        // one at or above the limit, is filtered.
        val speed = input.getDataValue(Field.SPEED, DataType.SPEED)?.floatValue
        val maxSpeed = if (studioLocationCoordinator.isBikingActivity) MAX_BIKE_SPEED else MAX_SPEED
        if (speed == null || !speed.isFinite() || speed >= maxSpeed) {
            processCallback(FilterEvent(input))
        } else {
            processCallback(input)
        }
    }

    private companion object {
        /** m/s: 30 mph. */
        const val MAX_SPEED = 13.4112f
        /** m/s: 50 mph. */
        const val MAX_BIKE_SPEED = 22.352f
    }
}
