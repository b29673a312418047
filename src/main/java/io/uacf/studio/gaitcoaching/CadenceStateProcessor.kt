package io.uacf.studio.gaitcoaching

import io.uacf.studio.events.EventInterface


/**
 * The runner's coaching state (below, in or above the cadence range). Gait coaching runs on the shoe's cadence and speed (the shoe is a stand-in here); this stage
 * is carried only as far as the studio's chain needs and hands its input on unchanged.
 */
class CadenceStateProcessor(private val formCoachingStateStorage: FormCoachingStateStorage, studioId: String) : io.uacf.studio.Processor() {

    init {
        this.studioId = studioId
    }


    override suspend fun onInput(input: EventInterface) {
        processCallback(input)
    }
}
