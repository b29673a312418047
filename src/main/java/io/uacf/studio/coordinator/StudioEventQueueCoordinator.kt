package io.uacf.studio.coordinator

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Tells when the studio last took an event of a producer off its queue, so a long gap between
 * two (the studio falling behind) can be counted as stale. 0 means none since the last reset.
 */
class StudioEventQueueCoordinator(private val studioSystemCoordinator: StudioSystemCoordinator) {

    private val lastEventQueueTimestamp = MutableStateFlow(0L)

    fun getLastEventQueueTimestampFlow(): StateFlow<Long> = lastEventQueueTimestamp.asStateFlow()

    /** The studio has just taken an event off the queue. */
    fun onEventTaken() {
        lastEventQueueTimestamp.value = studioSystemCoordinator.systemTime()
    }

    fun resetEventQueueTime() {
        lastEventQueueTimestamp.value = 0L
    }
}
