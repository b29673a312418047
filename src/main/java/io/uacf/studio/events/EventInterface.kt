package io.uacf.studio.events

/**
 * An event that travels through a Studio pipeline: the time it happened and the names of the
 * producers and processors it passed, the last one being the one that sent it on.
 *
 * [toString] gives the event's line in the source log: "timestamp,type,lastSource" followed by
 * the event's own values.
 */
abstract class EventInterface(val sources: ArrayList<String>, val timestamp: Long) {

    /** The event's type name as the source log writes it, e.g. "data" or "control". */
    abstract val type: String

    fun timestamp(): Long = timestamp

    /** The component that sent the event on last, or null if none has yet. */
    fun lastSource(): String? = sources.lastOrNull()

    fun addSource(source: String): EventInterface {
        sources.add(source)
        return this
    }

    /** The event's values as ",key,value" pairs for the source log. */
    protected abstract fun valuesToLogString(): String

    override fun toString(): String {
        return "$timestamp,$type,${lastSource() ?: ""}${valuesToLogString()}"
    }
}
