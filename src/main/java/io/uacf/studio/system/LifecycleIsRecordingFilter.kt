/*
 * Forwards each event unchanged while the coordinator reports that a workout is being recorded,
 * checking on every event, and otherwise emits a FilterEvent built from it in its place.
 */
package io.uacf.studio.system

import androidx.annotation.VisibleForTesting
import io.uacf.studio.coordinator.StudioSystemCoordinator
import io.uacf.studio.Processor
import io.uacf.studio.events.EventInterface
import io.uacf.studio.events.FilterEvent
import java.util.UUID

/**
 * This filter tracks whether recording is happening. If so, all events get forwarded on.
 */
class LifecycleIsRecordingFilter(@field:VisibleForTesting var studioSystemCoordinator: StudioSystemCoordinator,
                                 studioId: String) : Processor() {

    init {
        this.studioId = "$studioId-${UUID.randomUUID()}"
    }

    override suspend fun onInput(input: EventInterface) {
        // The coordinator is read on every input, and because the field is a public var, replacing
        // it takes effect from the next event.
        if (studioSystemCoordinator.isRecordingWorkout()) {
            processCallback(input)
        } else {
            processCallback(FilterEvent(input))
        }
    }
}
