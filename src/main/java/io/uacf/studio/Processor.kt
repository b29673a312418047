package io.uacf.studio

import io.uacf.studio.events.EventInterface

/**
 * A stage of a Studio chain: it takes each event the stage before it passed on ([onInput]) and
 * hands on what it makes of it through [processCallback]. Extending a [Studio.Linker] with a
 * processor gives the processor's own linker, whose stages receive what it hands on.
 */
abstract class Processor {

    /** The name this stage adds to an event's sources, and under which its state is kept. */
    open var studioId: String = javaClass.simpleName

    internal var outputLinker: Studio.Linker? = null

    abstract suspend fun onInput(input: EventInterface)

    /** The recording started: take up what was kept (on the studio's thread, before its events). */
    open fun onStart() {}

    /** The recording ended: forget what was gathered. */
    open suspend fun onReset() {}

    /** A recording the process lost is taken over: [ei] is the state last stored with [storeCallback]. */
    open suspend fun onRestore(ei: EventInterface) {}

    /** Hands [event] on to the stages of this processor's linker, with this processor as its last source. */
    suspend fun processCallback(event: EventInterface) {
        if (event.lastSource() != studioId) {
            event.addSource(studioId)
        }
        outputLinker?.dispatch(event)
    }

    /** Keeps [event] as this stage's state under [key], to be handed back through [onRestore]. */
    suspend fun storeCallback(key: String, event: EventInterface) {
        outputLinker?.studio?.store(key, event)
    }
}
