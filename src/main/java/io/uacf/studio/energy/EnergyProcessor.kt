package io.uacf.studio.energy

import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.datapoint.generated.EnergyExpended
import io.uacf.studio.DataPointMap
import io.uacf.studio.Processor
import io.uacf.studio.coordinator.StudioSystemCoordinator
import io.uacf.studio.events.AggregateEvent
import io.uacf.studio.events.AggregationFunction
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface
import io.uacf.studio.events.IntervalEvent

/**
 * Turns each SUM aggregate of distance, and each interval tick, into a single energy-expended data
 * event; other aggregate functions and other event types produce no output.
 */
class EnergyProcessor(studioId: String, private val studioSystemCoordinator: StudioSystemCoordinator) : Processor() {

    init {
        this.studioId = studioId
    }

    override suspend fun onInput(input: EventInterface) {
        when (input) {
            is AggregateEvent -> {
                val aggregateEvent = input as AggregateEvent
                if (aggregateEvent.getFunction() == AggregationFunction.SUM) {
                    // An aggregate without a distance value emits nothing; a distance value whose
                    // float is null still goes on as a null distance.
                    val distanceValue = aggregateEvent.getDataValue(Field.DISTANCE, DataType.DISTANCE) ?: return
                    val distance = distanceValue.floatValue?.toDouble()

                    // elapsed recording time and the selected record activity type from the coordinator
                    val energyExpended = studioSystemCoordinator.calculateCalories(distance)
                    if (energyExpended != null) {
                        // Truncates toward zero, so 12.9 calories is reported as 12.
                        val energyExpendedInt = energyExpended.toInt()
                        processCallback(DataEvent(
                                (input as AggregateEvent).sources,
                                input.timestamp(),
                                DataPointMap().apply {
                                        put(DataType.ENERGY_EXPENDED, EnergyExpended().apply { this.energyExpended = energyExpendedInt.toFloat() })
                                }
                        ))
                    }
                }
            }
            // The interval producer's ticks (StudioManager.configureCalorieChain, for activity
            // types that are not location aware): the calories of the time alone.
            is IntervalEvent -> {
                val energyExpended = studioSystemCoordinator.calculateCalories(null) ?: return
                processCallback(DataEvent(
                        ArrayList(input.sources),
                        input.timestamp(),
                        DataPointMap().apply {
                                put(DataType.ENERGY_EXPENDED, EnergyExpended().apply { this.energyExpended = energyExpended.toFloat() })
                        }
                ))
            }
        }
    }
}
