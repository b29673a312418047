package io.uacf.studio.events

import java.util.concurrent.TimeUnit

/**
 * A clock tick from an interval producer, every [interval] [unit].
 */
class IntervalEvent(timestamp: Long, studioId: String, val interval: Long, val unit: TimeUnit) :
        EventInterface(arrayListOf(studioId), timestamp) {

    override val type: String
        get() = "interval"

    override fun valuesToLogString(): String = ",interval,${unit.toMillis(interval)}"
}
