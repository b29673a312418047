package io.uacf.studio.system

import io.uacf.studio.coordinator.StudioSystemCoordinator
import io.uacf.studio.Processor
import io.uacf.studio.events.EventInterface
import io.uacf.studio.events.FilterEvent
import java.util.UUID

/**
 * This Filter keeps track of whether or not recording has been paused.
 * If it has, incoming events to this Processor get filtered out.
 */
class LifecycleIsNotPausedFilter(
        private val studioSystemCoordinator: StudioSystemCoordinator,
        studioId: String) : Processor() {

    init {
        // A random suffix gives each instance a unique id under a shared studioId.
        this.studioId = "$studioId-${UUID.randomUUID()}"
    }

    override suspend fun onInput(input: EventInterface) {
        // Paused is checked on every event, so resuming takes effect on the very next input.
        if (studioSystemCoordinator.isRecordingPaused()) {
            // Downstream still receives an event, marked as filtered, rather than nothing.
            processCallback(FilterEvent(input))
        } else {
            processCallback(input)
        }
    }
}
