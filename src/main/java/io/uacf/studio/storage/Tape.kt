package io.uacf.studio.storage

import io.uacf.studio.events.EventInterface

/** Where the studio keeps each stage's last state, so a recording can be taken over after the process died. */
interface Tape {
    suspend fun onClear()
    suspend fun onRead(key: String): EventInterface?
    suspend fun onWrite(key: String, event: EventInterface)
}
