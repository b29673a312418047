/*
 * Turns data events that carry both a cadence summary and a cadence buffer-full flag into new
 * FORM_COACHING events stamped with the time delta supplied by TimeDeltaProcessor.
 * COACHING_TIME_ELIGIBLE is the eligibility field handed to that base class. The base class drives
 * onInput and calls generateEvent, where a null result means no event is produced.
 */
package io.uacf.studio.gaitcoaching

import androidx.annotation.VisibleForTesting
import io.uacf.studio.util.TimeDeltaProcessor
import io.uacf.studio.DataPointMap
import io.uacf.studio.datapoint.base.FormCoaching
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface

class CadenceTimeDeltaProcessor(studioId: String) : TimeDeltaProcessor() {
    /**
     * studioId is a base-class property, so it is assigned here rather than declared in the
     * constructor.
     */
    init {
        this.studioId = studioId
    }

    override val eligibilityKey: StudioField
        get() = StudioField.COACHING_TIME_ELIGIBLE

    @VisibleForTesting
    public override suspend fun onInput(input: EventInterface) {
        super.onInput(input)
    }

    override fun generateEvent(
            input: EventInterface,
            timeDelta: Long
    ): EventInterface? {
        if (input is DataEvent) {
            val message = input.getDataValue(StudioField.CADENCE_SUMMARY, StudioDataType.FORM_COACHING)?.stringValue
            val bufferFull = input.getDataValue(StudioField.CADENCE_BUFFER_FULL, StudioDataType.FORM_COACHING)?.booleanValue
            // Both fields must be present: an event with a summary but no buffer-full flag, or the
            // reverse, yields null.
            if (message != null && bufferFull != null) {
                val sources = input.sources
                // The new event keeps the input's sources and timestamp, so only the data map
                // differs.
                val timestamp = input.timestamp()
                val dataPointMap = DataPointMap()
                val formCoaching = FormCoaching(timeDelta,
                        cadenceBufferFull = bufferFull,
                        cadenceSummary = message)
                dataPointMap.put(StudioDataType.FORM_COACHING, formCoaching)
                return DataEvent(sources, timestamp, dataPointMap)
            }
        }
        return null
    }
}
