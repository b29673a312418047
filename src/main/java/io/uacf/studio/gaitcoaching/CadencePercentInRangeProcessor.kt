package io.uacf.studio.gaitcoaching

import io.uacf.studio.events.EventInterface


/**
 * The share of coached time the cadence spent in its target range. Gait coaching runs on the shoe's cadence and speed (the shoe is a stand-in here); this stage
 * is carried only as far as the studio's chain needs and hands its input on unchanged.
 */
class CadencePercentInRangeProcessor(studioId: String) : io.uacf.studio.Processor() {

    init {
        this.studioId = studioId
    }


    override suspend fun onInput(input: EventInterface) {
        processCallback(input)
    }
}
