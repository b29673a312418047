/*
 * Reads stride cadence and speed from each incoming data event and re-emits both, together with a
 * form-coaching flag that says whether the cadence lies within a fixed band. Non-data events, and
 * events missing either value, produce no output. The key, minValue and maxValue overrides supply
 * the band, and the inherited isWithinSpecifiedRange does the comparison.
 */
package io.uacf.studio.gaitcoaching

import androidx.annotation.VisibleForTesting
import io.uacf.studio.util.AcceptableRangeProcessor
import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.datapoint.generated.Speed
import io.uacf.datapoint.generated.StrideCadence
import io.uacf.studio.DataPointMap
import io.uacf.studio.datapoint.base.FormCoaching
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface

class CadenceAcceptableRangeProcessor(studioId: String) :
        AcceptableRangeProcessor() {

    init {
        this.studioId = studioId
    }

    override val key: Field
        get() = Field.CADENCE

    override val minValue: Double
        get() = MIN_CADENCE

    override val maxValue: Double
        get() = MAX_CADENCE

    override suspend fun onInput(input: EventInterface) {
        val dataEvent: DataEvent = input as? DataEvent
                ?: return

        val cadence = dataEvent.getDataValue(Field.CADENCE, DataType.STRIDE_CADENCE)?.floatValue
                ?: return

        // Speed plays no part in the eligibility test, but an event without it is still dropped
        // because speed is copied into the output.
        val speed = dataEvent.getDataValue(Field.SPEED, DataType.SPEED)?.floatValue
                ?: return

        val coachingEligible = isCoachingEligible(cadence.toDouble())

        processCallback(DataEvent(
                dataEvent.sources,
                input.timestamp(),
                DataPointMap().apply {
                        put(DataType.SPEED, Speed().apply { this.speed = speed })
                        put(DataType.STRIDE_CADENCE, StrideCadence().apply { this.cadence = cadence })
                        put(StudioDataType.FORM_COACHING, FormCoaching(coachingTimeEligible = coachingEligible))
                }
        ))
    }

    private fun isCoachingEligible(cadence: Double): Boolean {
        return isWithinSpecifiedRange(cadence, minValue, maxValue)
    }

    companion object {
        /**
         * These bounds are in the same units as the raw cadence float, which is widened to double
         * before the comparison.
         */
        @VisibleForTesting internal val MIN_CADENCE = 72.0
        @VisibleForTesting internal val MAX_CADENCE = 110.0
    }
}
