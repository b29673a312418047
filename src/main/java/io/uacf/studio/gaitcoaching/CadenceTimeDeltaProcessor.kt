package io.uacf.studio.gaitcoaching

import io.uacf.studio.events.EventInterface
import io.uacf.studio.datapoint.base.StudioField
import io.uacf.studio.util.TimeDeltaProcessor

/**
 * The time spent in the current coaching state. Gait coaching runs on the shoe's cadence and speed (the shoe is a stand-in here); the time
 * deltas are those of the eligibility flag its input carries.
 */
class CadenceTimeDeltaProcessor(studioId: String) : TimeDeltaProcessor() {

    init {
        this.studioId = studioId
    }

    override val eligibilityKey: StudioField = StudioField.COACHING_TIME_ELIGIBLE

    override fun generateEvent(input: EventInterface, timeDelta: Long): EventInterface? = input
}
