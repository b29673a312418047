/*
 * Keeps the latest string form of each keyed studio event in the app's preferences data store.
 * setLastStudioEvent only records the value in an in-memory pending map, and savePendingQueue
 * launches a job that moves those entries into a saving map and writes them in one edit. The mutex
 * orders these save jobs with clearTape so their edits run one after another. Reads go straight to
 * the store and give null for a null key or any read error.
 */
package com.velvadex.android.studio.storage

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.BaseApplication
import com.velvadex.core.coroutines.DispatcherProvider

import io.uacf.studio.events.EventInterface
import io.uacf.studio.storage.StudioTapeStorage

import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Stores the string form of the [EventInterface] for each key in a preferences data store.
 */
class AppStudioTapeStorage(private val context: BaseApplication, dispatchers: DispatcherProvider) : StudioTapeStorage {

    /**
     * Saves are launched here instead of in the caller's coroutine, so setLastStudioEvent returns
     * before the write finishes.
     */
    private val tapeScope = CoroutineScope(Job() + dispatchers.singleThreadDispatcher())
    private val mutex = Mutex()
    private var saveInProgress = false
    /**
     * Keyed by event key, so setting the same key twice before a save keeps only the later value.
     */
    private val pendingQueue = ConcurrentHashMap<String, String>()
    private val savingQueue = ConcurrentHashMap<String, String>()

    override suspend fun getLastStudioEvent(key: String?): String? {
        if (key == null) {
            return null
        }
        try {
            return getDataStore(context).data.firstOrNull()?.get(stringPreferencesKey(key))
        } catch (e: Exception) {
            MmfLogger.error(
                AppStudioTapeStorage::class.java,
                "Error reading studio event to data store: $key, returning null",
                e
            )
        }
        return null
    }

    override suspend fun setLastStudioEvent(key: String?, value: EventInterface) {
        if (key != null) {
            pendingQueue[key] = value.toString()
            if (!saveInProgress) {
                savePendingQueue()
            }
        }
    }

    override suspend fun clearTape() {
        mutex.withLock {
            pendingQueue.clear()
            // Pending entries are dropped under the lock, so a save job launched before this clear
            // but still waiting on the mutex writes nothing.
            getDataStore(context).edit { dataStore ->
                dataStore.clear()
            }
        }
    }

    private suspend fun savePendingQueue() {
        if (pendingQueue.isEmpty()) {
            return
        }
        tapeScope.launch {
            mutex.withLock {
                // Move pending entries into the saving queue before writing them
                val copy = ConcurrentHashMap<String, String>()
                copy.putAll(pendingQueue)
                pendingQueue.clear()
                savingQueue.putAll(copy)
                copy.clear()
                try {
                    // All saving entries go into one edit; if it fails, the error is logged and
                    // the entries are still cleared below.
                    getDataStore(context).edit { dataStore ->
                        for (entry in savingQueue.keys()) {
                            dataStore[stringPreferencesKey(entry)] = savingQueue[entry] ?: ""
                        }
                    }
                } catch (e: Exception) {
                    MmfLogger.error(
                        AppStudioTapeStorage::class.java,
                        "Error writing studio event to data store",
                        e
                    )
                }

                savingQueue.clear()
                saveInProgress = false
            }
        }
    }
}
