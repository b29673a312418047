package io.uacf.studio

import io.uacf.studio.events.EventInterface

/**
 * The end of a Studio chain: attached to a linker, it sees every event the linker's source hands
 * on and passes nothing further.
 */
interface Monitor {

    fun getMonitorId(): String

    suspend fun onMonitor(dataPoint: EventInterface)

    /** The recording ended: forget what was gathered. */
    suspend fun onReset() {}

    /** Keeps [event] as this monitor's state, to be handed back through [onRestore]. */
    suspend fun onStore(event: EventInterface) {
        Studio.storeForMonitor(this, event)
    }

    /** A recording the process lost is taken over: [ei] is the state last stored for this monitor. */
    suspend fun onRestore(ei: EventInterface) {}
}
