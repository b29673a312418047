package io.uacf.studio.device.heart

import io.uacf.studio.Processor
import io.uacf.studio.coordinator.StudioDeviceCoordinator
import io.uacf.studio.events.EventInterface

/**
 * The heart rate's intensity (share of the user's maximum); it needs the heart rate zones of a
 * connected heart rate device, none of which connects here, so it hands its input on unchanged.
 */
class IntensityProcessor(private val studioDeviceCoordinator: StudioDeviceCoordinator, studioId: String) : Processor() {

    init {
        this.studioId = studioId
    }

    override suspend fun onInput(input: EventInterface) {
        processCallback(input)
    }
}
