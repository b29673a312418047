package io.uacf.studio.events

/**
 * Private to this file, so it is visible only within FilterEvent.kt.
 */
private const val FILTERED_TYPE = "filtered"

/**
 * Stands for an event that a filter held back: it keeps the filtered event's time and sources, and
 * the filter adds itself as the last source.
 */
class FilterEvent(val filteredEvent: EventInterface) :
        EventInterface(ArrayList(filteredEvent.sources), filteredEvent.timestamp) {

    override val type: String
        get() = FILTERED_TYPE

    override fun valuesToLogString(): String = ",${filteredEvent.type}"
}
