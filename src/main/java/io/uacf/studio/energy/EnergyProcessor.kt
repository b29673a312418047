package io.uacf.studio.energy

import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.studio.DataPointMap
import io.uacf.studio.Processor
import io.uacf.studio.coordinator.StudioSystemCoordinator
import io.uacf.studio.dataPointOf
import io.uacf.studio.events.AggregateEvent
import io.uacf.studio.events.AggregationFunction
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface
import io.uacf.studio.events.IntervalEvent

/**
 * The energy (calories) burnt so far: from each distance total (a SUM aggregate) for activities
 * that move, and from the time alone on each interval tick for those that don't.
 */
class EnergyProcessor(studioId: String, private val studioSystemCoordinator: StudioSystemCoordinator) : Processor() {

    init {
        this.studioId = studioId
    }

    override suspend fun onInput(input: EventInterface) {
        val distance = when {
            input is AggregateEvent && input.getFunction() == AggregationFunction.SUM ->
                input.getDataValue(Field.DISTANCE, DataType.DISTANCE)?.floatValue?.toDouble() ?: return
            input is IntervalEvent -> null
            else -> return
        }
        val energyExpended = studioSystemCoordinator.calculateCalories(distance) ?: return
        val data = DataPointMap()
        data[DataType.ENERGY_EXPENDED] = dataPointOf(DataType.ENERGY_EXPENDED, Field.ENERGY_EXPENDED to energyExpended)
        processCallback(DataEvent(ArrayList(input.sources), input.timestamp, data))
    }
}
