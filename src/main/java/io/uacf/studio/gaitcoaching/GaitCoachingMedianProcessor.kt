package io.uacf.studio.gaitcoaching

import io.uacf.studio.events.EventInterface


/**
 * The median speed of the coached stretch. Gait coaching runs on the shoe's cadence and speed (the shoe is a stand-in here); this stage
 * is carried only as far as the studio's chain needs and hands its input on unchanged.
 */
class GaitCoachingMedianProcessor(private val formCoachingStateStorage: FormCoachingStateStorage, studioId: String) : io.uacf.studio.util.MedianProcessor() {

    init {
        this.studioId = studioId
    }

    override val listSize: Int = 30

    override suspend fun onInput(input: EventInterface) {
        processCallback(input)
    }
}
