package io.uacf.studio.system

import io.uacf.studio.Processor
import io.uacf.studio.coordinator.StudioSystemCoordinator
import io.uacf.studio.events.EventInterface
import io.uacf.studio.events.FilterEvent
import java.util.UUID

/**
 * Passes events while the selected record activity type is not location aware (its calories come from time).
 */
class ActivityTypeNotLocationAwareFilter(
        private val studioSystemCoordinator: StudioSystemCoordinator,
        studioId: String) : Processor() {

    init {
        // A random suffix gives each instance a unique id under a shared studioId.
        this.studioId = "$studioId-${UUID.randomUUID()}"
    }

    override suspend fun onInput(input: EventInterface) {
        if (!studioSystemCoordinator.isActivityTypeLocationAware()) {
            processCallback(input)
        } else {
            processCallback(FilterEvent(input))
        }
    }
}
