package io.uacf.studio.gaitcoaching

import io.uacf.studio.events.EventInterface
import io.uacf.datapoint.base.generated.Field
import io.uacf.studio.util.AcceptableRangeProcessor

/**
 * Marks cadence samples eligible for coaching (72 to 110 steps a minute). Gait coaching runs on the shoe's cadence and speed (the shoe is a stand-in here); this stage
 * is carried only as far as the studio's chain needs and hands its input on unchanged.
 */
class CadenceAcceptableRangeProcessor(studioId: String) : AcceptableRangeProcessor() {

    init {
        this.studioId = studioId
    }

    override val minValue: Double = 72.0
    override val maxValue: Double = 110.0
    override val key: Field = Field.CADENCE

    override suspend fun onInput(input: EventInterface) {
        processCallback(input)
    }
}
