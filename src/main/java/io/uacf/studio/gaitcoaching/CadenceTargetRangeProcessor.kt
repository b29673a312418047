package io.uacf.studio.gaitcoaching

import io.uacf.studio.events.EventInterface


/**
 * The cadence range the runner is coached towards. Gait coaching runs on the shoe's cadence and speed (the shoe is a stand-in here); this stage
 * is carried only as far as the studio's chain needs and hands its input on unchanged.
 */
class CadenceTargetRangeProcessor(private val formCoachingStateStorage: FormCoachingStateStorage, private val formCoachingCoordinator: io.uacf.studio.coordinator.StudioFormCoachingCoordinator, studioId: String) : io.uacf.studio.Processor() {

    init {
        this.studioId = studioId
    }


    override suspend fun onInput(input: EventInterface) {
        processCallback(input)
    }
}
