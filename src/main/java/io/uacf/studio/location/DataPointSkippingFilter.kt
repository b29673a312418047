package io.uacf.studio.location

import io.uacf.studio.Processor
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface
import io.uacf.studio.events.FilterEvent

/**
 * Filters the first [pointsToSkip] data events after a reset (a source's warm-up) and passes
 * the rest.
 */
class DataPointSkippingFilter(private val pointsToSkip: Int, id: String) : Processor() {

    private var skipped = 0

    init {
        studioId = id
    }

    override suspend fun onInput(input: EventInterface) {
        if (input is DataEvent && skipped < pointsToSkip) {
            skipped++
            processCallback(FilterEvent(input))
        } else {
            processCallback(input)
        }
    }

    override suspend fun onReset() {
        skipped = 0
    }
}
