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
        val speed = (input as? DataEvent)?.getDataValue(Field.SPEED, DataType.SPEED)?.floatValue
        val maxSpeed = if (studioLocationCoordinator.isBikingActivity) MAX_BIKE_SPEED else MAX_SPEED
        if (speed != null && speed > maxSpeed) {
            processCallback(FilterEvent(input))
        } else {
            processCallback(input)
        }
    }

    private companion object {
        /** m/s: faster than anyone runs. */
        const val MAX_SPEED = 12.5f
        /** m/s: faster than anyone rides. */
        const val MAX_BIKE_SPEED = 30f
    }
}
