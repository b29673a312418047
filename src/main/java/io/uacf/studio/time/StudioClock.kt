/*
 * Answers Clock time queries with the injected coordinator's system time; the field is set by
 * injection after construction, so it must be in place before the first call.
 */
package io.uacf.studio.time

import io.uacf.studio.coordinator.StudioSystemCoordinator
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StudioClock @Inject constructor(): Clock {

    @Inject
    lateinit var studioSystemCoordinator: StudioSystemCoordinator

    override fun currentTimeInMillis(): Long {
        return studioSystemCoordinator.systemTime()
    }
}
