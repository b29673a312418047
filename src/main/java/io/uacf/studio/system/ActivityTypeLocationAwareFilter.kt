/*
 * Passes each event through unchanged while the coordinator reports the activity type as location
 * aware, checking on every event, and otherwise sends a FilterEvent in its place.
 */
package io.uacf.studio.system

import io.uacf.studio.Processor
import io.uacf.studio.coordinator.StudioSystemCoordinator
import io.uacf.studio.events.EventInterface
import io.uacf.studio.events.FilterEvent
import java.util.UUID

class ActivityTypeLocationAwareFilter(
        private val studioSystemCoordinator: StudioSystemCoordinator,
        studioId: String) : Processor() {

    init {
        // The random suffix gives each instance a distinct id, even when two are built from the
        // same studioId.
        this.studioId = "$studioId-${UUID.randomUUID()}"
    }

    override suspend fun onInput(eventInterface: EventInterface) {
        if (studioSystemCoordinator.isActivityTypeLocationAware()) {
            processCallback(eventInterface)
        } else {
            // Keeps the sources and timestamp but drops the payload.
            processCallback(FilterEvent(eventInterface))
        }
    }
}
