package io.uacf.studio

import io.uacf.studio.coordinator.StudioEventQueueCoordinator
import io.uacf.studio.events.EventInterface

/**
 * The start of a Studio chain: it makes events from outside input (a sensor, a clock, the user)
 * and hands them to its linker with [onProduce]. The studio starts it when it is prepared and
 * stops it when the recording is reset.
 */
abstract class Producer {

    /** The name this producer adds first to each event's sources (none when null). */
    open var studioId: String? = javaClass.simpleName

    internal var outputLinker: Studio.Linker? = null

    open fun onStart() {}

    open fun onStop() {}

    /** The coordinator that times how long events wait before the studio takes them, if any. */
    open fun getEventQueueCoordinator(): StudioEventQueueCoordinator? = null

    /** The recording ended: forget what was gathered. */
    open suspend fun onReset() {}

    /**
     * Queues [event] for the stages of this producer's linker; the studio takes the events of its
     * producers one at a time, in the order they were made.
     */
    fun onProduce(event: EventInterface) {
        studioId?.let { if (event.lastSource() != it) event.addSource(it) }
        val linker = outputLinker ?: return
        linker.studio.launchOnStudio {
            getEventQueueCoordinator()?.onEventTaken()
            linker.dispatch(event)
        }
    }
}
