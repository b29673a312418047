package io.uacf.studio.time

/** The time the studio stamps its events with. */
interface Clock {
    fun currentTimeInMillis(): Long
}
