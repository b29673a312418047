package io.uacf.studio.location

import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.studio.Processor
import io.uacf.studio.coordinator.StudioLocationCoordinator
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface
import io.uacf.studio.events.FilterEvent

/** Filters a fix less accurate than [minHorizontalAccuracy] metres. */
class MinimumHorizontalAccuracyFilter(
    private val studioLocationCoordinator: StudioLocationCoordinator,
    private val minHorizontalAccuracy: Float,
    id: String
) : Processor() {

    init {
        studioId = id
    }

    override suspend fun onInput(input: EventInterface) {
        val accuracy = (input as? DataEvent)?.getDataValue(Field.HORIZONTAL_ACCURACY, DataType.LOCATION)?.floatValue
        if (accuracy != null && accuracy > minHorizontalAccuracy) {
            processCallback(FilterEvent(input))
        } else {
            processCallback(input)
        }
    }
}
