package io.uacf.studio.storage

import io.uacf.studio.events.EventInterface

/**
 * Where [StudioTape] keeps the last event of each key, in the string form [EventInterface.buildEvent] reads.
 */
interface StudioTapeStorage {

    suspend fun getLastStudioEvent(key: String?): String?

    suspend fun setLastStudioEvent(key: String?, value: EventInterface)

    suspend fun clearTape()
}
