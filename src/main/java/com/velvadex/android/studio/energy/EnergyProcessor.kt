package com.velvadex.android.studio.energy

import com.velvadex.android.common.CalorieCalculator
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.record.RecordTimer
import com.ua.zenvenix.activitytype.ActivityType
import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.datapoint.generated.EnergyExpended
import io.uacf.studio.DataPointMap
import io.uacf.studio.Processor
import io.uacf.studio.events.AggregateEvent
import io.uacf.studio.events.AggregationFunction
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface

/**
 * Turns each SUM aggregate of distance into a single energy-expended data event; other aggregate
 * functions and other event types produce no output.
 */
class EnergyProcessor(studioId: String, private val calorieCalculator: CalorieCalculator, private val recordTimer: RecordTimer,
                   private val activityTypeManagerHelper: ActivityTypeManagerHelper) : Processor() {

    private var activityType: ActivityType? = null

    init {
        this.studioId = studioId
    }

    override fun onInput(input: EventInterface) {
        // The activity type is read once, on the first input, and reused for the rest of the
        // recording, so a later change of selection is not picked up here.
        if (activityType == null) {
            activityType = activityTypeManagerHelper.selectedRecordActivityType
        }
        when (input) {
            is AggregateEvent -> {
                val aggregateEvent = input as AggregateEvent
                if (aggregateEvent.function == AggregationFunction.SUM) {
                    // An aggregate without a distance value emits nothing; a distance value whose
                    // float is null still goes on as a null distance.
                    val distanceValue = aggregateEvent.getDataValue(Field.DISTANCE, DataType.DISTANCE) ?: return
                    val distance = distanceValue.floatValue?.toDouble()

                    // elapsed recording time from the record timer, in seconds
                    val durationInSeconds = (recordTimer.totalMsec / 1000.0f).toInt()
                    val energyExpended = calorieCalculator.calculateCalories(distance, durationInSeconds, activityType )
                    if (energyExpended != null) {
                        // Truncates toward zero, so 12.9 calories is reported as 12.
                        val energyExpendedInt = energyExpended.toInt()
                        processCallback(DataEvent(
                                (input as AggregateEvent).sources,
                                input.timestamp(),
                                DataPointMap().apply {
                                        put(DataType.ENERGY_EXPENDED, EnergyExpended().apply { this.energyExpended = energyExpendedInt })
                                }
                        ))
                    }
                }
            }
        }
    }
}
