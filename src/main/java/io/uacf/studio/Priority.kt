package io.uacf.studio

import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface

/**
 * Takes the same kind of data from several chains and lets through only the events of the
 * highest ranked producer ([orderedProducerSourceStudioIds], best first) that has made data within
 * the last [intervalInMillis]. Subclasses call [priorityListSetUp] once their [linkers] can be
 * built.
 */
abstract class Priority : Processor() {

    /** The last data time of each producer, by its studio id. */
    protected val lastDataTimes = HashMap<String, Long>()

    abstract fun intervalInMillis(): Long

    abstract fun linkers(): Array<Studio.Linker>

    abstract fun orderedProducerSourceStudioIds(): Array<String>

    fun priorityListSetUp() {
        linkers().forEach { it.extend(this) }
    }

    /** The producer whose events pass at [time], or null while none has made data lately. */
    protected fun selectedSource(time: Long): String? = orderedProducerSourceStudioIds().firstOrNull { id ->
        lastDataTimes[id]?.let { time - it <= intervalInMillis() } ?: false
    }

    /** The producer that made [input], if it is one this priority ranks. */
    protected fun sourceOf(input: EventInterface): String? =
        input.sources.firstOrNull()?.takeIf { orderedProducerSourceStudioIds().contains(it) }

    override suspend fun onInput(input: EventInterface) {
        val source = sourceOf(input) ?: return
        if (input is DataEvent) lastDataTimes[source] = input.timestamp
        if (selectedSource(input.timestamp) == source) {
            processCallback(input)
        }
    }

    override suspend fun onReset() {
        lastDataTimes.clear()
    }
}
