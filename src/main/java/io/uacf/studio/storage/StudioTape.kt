package io.uacf.studio.storage

import io.uacf.studio.events.EventInterface
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Defines a persistent tape device implementation that essentially just reads from a storage
 * to read the last events that were saved.
 */
@Singleton
class StudioTape @Inject constructor() : Tape {

    /**
     * Field injection must complete before any tape call, or the lateinit access throws.
     */
    @Inject lateinit var studioTapeStorage: StudioTapeStorage

    /**
     * Clears the tape.
     */
    override suspend fun onClear() {
        studioTapeStorage.clearTape()
    }

    /**
     * Reads the last event, if any, from storage.
     */
    override suspend fun onRead(key: String): EventInterface? {
        // A missing stored event yields null instead of building an empty event, so readers can
        // tell that nothing was written.
        return studioTapeStorage.getLastStudioEvent(key)?.let {
            EventInterface.buildEvent(it)
        }
    }

    /**
     * Writes the last event to storage.
     */
    override suspend fun onWrite(key: String, event: EventInterface) {
        studioTapeStorage.setLastStudioEvent(key, event)
    }
}
