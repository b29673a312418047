package com.velvadex.android.analytics.queue

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.velvadex.android.common.MmfLogger
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

/**
 * On-disk FIFO queue of [PendingAmplitudeEvent]s that could not be tracked at capture time.
 *
 * The queue is persisted to app-private internal storage, one JSON object per line, oldest-first.
 * Enqueue appends a single line; once the queue exceeds [MAX_EVENTS] it is compacted to the newest
 * [MAX_EVENTS] events. Reads drop expired or unreadable lines and rewrite the file when any were
 * dropped. A small identity pointer is kept in SharedPreferences via [rememberIdentity].
 */
@Singleton
class PendingAmplitudeEventStore @Inject constructor(
    @ApplicationContext private val context: Context
) {

    private val gson = Gson()
    private val lock = Any()

    /**
     * Number of non-blank lines in the queue file, including malformed records, so enqueue does
     * not have to parse the file. Only read or changed while holding [lock]. -1 means the count is
     * unknown and will be recounted from disk before the next check.
     */
    private var lineCount = -1

    companion object {
        /** Maximum number of buffered events kept in the queue file. */
        const val MAX_EVENTS = 200

        /** Events older than this are discarded when the queue is read. */
        const val MAX_AGE_MILLIS = 7L * 24 * 60 * 60 * 1000

        /** Minimum length for a stored id to count as usable. */
        const val MIN_ID_LENGTH = 5
    }

    private fun compactLocked() {
        val events = readAllLocked()
        // The recount can be lower than lineCount because expired or malformed lines were pruned,
        // so nothing may need dropping.
        if (events.size <= MAX_EVENTS) return
        // takeLast keeps the newest events because the file is oldest-first.
        writeLocked(events.takeLast(MAX_EVENTS))
        val dropped = events.size - MAX_EVENTS
        MmfLogger.warn(PendingAmplitudeEventStore::class.java, "buffered event queue exceeded $MAX_EVENTS; dropped $dropped oldest")
    }

    /**
     * Reads the queue file to count non-blank lines. Used when [lineCount] is unknown. Caller must
     * hold [lock].
     */
    private fun countLinesLocked(): Int {
        val file = queueFile
        if (!file.exists()) return 0
        return try {
            file.bufferedReader().useLines { lines -> lines.count { it.isNotBlank() } }
        } catch (e: Exception) {
            MmfLogger.error(PendingAmplitudeEventStore::class.java, "failed to count buffered events", e)
            // Treating an unreadable file as empty only delays compaction; the next append still
            // counts up from here.
            0
        }
    }

    private val identityPrefs: SharedPreferences
        get() = context.getSharedPreferences("amplitude_pending_identity", Context.MODE_PRIVATE)

    /**
     * Reads the queue oldest-first, pruning any line that has expired or can no longer be
     * parsed into a usable event. Assumes the caller holds [lock].
     */
    private fun readAllLocked(): List<PendingAmplitudeEvent> {
        val file = queueFile
        if (!file.exists()) {
            lineCount = 0
            return emptyList()
        }
        // Example: an event is kept only if it is at most 604,800,000 ms (seven days) old at read
        // time.
        val cutoff = System.currentTimeMillis() - MAX_AGE_MILLIS
        val kept = mutableListOf<PendingAmplitudeEvent>()
        var total = 0
        try {
            file.forEachLine { line ->
                if (line.isBlank()) return@forEachLine
                total++
                val event = try {
                    // fromJson returns null for an empty or "null" line, which the null check
                    // below also drops.
                    gson.fromJson(line, PendingAmplitudeEvent::class.java)
                } catch (e: JsonSyntaxException) {
                    null
                }
                // Gson can leave non-null Kotlin fields null when a key is missing, so these
                // checks are not redundant.
                if (event != null &&
                    event.eventType != null &&
                    event.insertId != null &&
                    event.timestampMillis >= cutoff) {
                    kept.add(event)
                }
            }
        } catch (e: Exception) {
            MmfLogger.error(PendingAmplitudeEventStore::class.java, "failed to read buffered events", e)
            return emptyList()
        }
        val dropped = total - kept.size
        if (dropped > 0) {
            MmfLogger.debug(PendingAmplitudeEventStore::class.java, "discarding $dropped expired or unreadable buffered events")
            // writeLocked sets lineCount itself, so the baseline assignment below is skipped on
            // this path.
            writeLocked(kept)
            return kept
        }
        // No pruning was needed, so the surviving line count is the list size — establish baseline.
        lineCount = kept.size
        return kept
    }

    /**
     * Rewrites the queue file with the supplied events (oldest-first), or removes it when empty.
     * Assumes the caller holds [lock]. The temporary file is written completely before the rename
     * so an app kill cannot leave the queue half-written.
     */
    private fun writeLocked(events: List<PendingAmplitudeEvent>) {
        val file = queueFile
        try {
            if (events.isEmpty()) {
                file.delete()
                lineCount = 0
                return
            }
            val temp = File(context.filesDir, "pending_amplitude_events.jsonl.tmp")
            temp.writeText(events.joinToString("") { gson.toJson(it) + "\n" })
            // The temp file sits in the same directory, so the rename stays on one filesystem.
            if (!temp.renameTo(file)) {
                // The rename may fail while the target exists. Delete it and retry once.
                file.delete()
                if (!temp.renameTo(file)) {
                    MmfLogger.error(PendingAmplitudeEventStore::class.java, "failed to replace buffered event queue")
                    temp.delete()
                    // -1 forces a recount from disk, since the file may or may not have been
                    // replaced.
                    lineCount = -1
                    return
                }
            }
            // The file now holds exactly the surviving events, so the line count matches the
            // list size.
            lineCount = events.size
        } catch (e: Exception) {
            MmfLogger.error(PendingAmplitudeEventStore::class.java, "failed to rewrite buffered event queue", e)
            // The file state is unknown after an exception, so the cached count is invalidated.
            lineCount = -1
        }
    }

    internal fun clear() = synchronized(lock) { writeLocked(emptyList()) }

    /** The persisted identity pointer. */
    internal fun deviceId(): String? = identityPrefs.getString("device_id", null)
    internal fun userId(): String? = identityPrefs.getString("user_id", null)

    internal val queueFile: File
        get() = File(context.filesDir, "pending_amplitude_events.jsonl")

    /**
     * Records the latest known identity pointer. [deviceId] is stored whenever it is known;
     * [userId] is removed when it is null or blank.
     */
    fun rememberIdentity(deviceId: String?, userId: String?) {
        identityPrefs.edit {
            // A blank or null deviceId keeps the previously stored one rather than erasing it.
            if (!deviceId.isNullOrBlank()) putString("device_id", deviceId)
            if (userId.isNullOrBlank()) remove("user_id") else putString("user_id", userId)
        }
    }

    /**
     * Appends an event to the queue. Returns true if the event was buffered, false if dropped
     * (no usable identity, or the write failed). [properties] are serialized as JSON; if that
     * fails the event is buffered without properties. Once the line count exceeds [MAX_EVENTS],
     * the queue is compacted to the newest [MAX_EVENTS] events.
     */
    fun enqueue(eventType: String, properties: Map<String, Any?>?): Boolean {
        // Ids shorter than MIN_ID_LENGTH are treated as absent; one usable id of the two is
        // enough.
        val deviceId = deviceId()?.takeIf { it.length >= MIN_ID_LENGTH }
        val userId = userId()?.takeIf { it.length >= MIN_ID_LENGTH }

        if (deviceId == null && userId == null) {
            MmfLogger.debug(PendingAmplitudeEventStore::class.java, "no usable identity; dropping buffered event=$eventType")
            return false
        }

        // A fresh UUID per event lets Amplitude deduplicate a chunk that is uploaded again after a
        // retry.
        val insertId = UUID.randomUUID().toString()
        val timestampMillis = System.currentTimeMillis()

        // Serialization runs outside the lock so slow property maps do not block readers.
        val serializedProperties = properties?.let {
            try {
                gson.toJson(it)
            } catch (e: Exception) {
                MmfLogger.warn(PendingAmplitudeEventStore::class.java, "could not serialize properties for event=$eventType", e)
                null
            }
        }

        val pending = PendingAmplitudeEvent(
            insertId = insertId,
            eventType = eventType,
            timestampMillis = timestampMillis,
            userId = userId,
            deviceId = deviceId,
            propertiesJson = serializedProperties
        )

        // The identity and timestamp are captured before locking, so they reflect the moment of
        // tracking.
        return synchronized(lock) {
            try {
                queueFile.appendText(gson.toJson(pending) + "\n")
            } catch (e: Exception) {
                MmfLogger.error(PendingAmplitudeEventStore::class.java, "failed to buffer event=$eventType", e)
                return@synchronized false
            }
            // Use the cached count when known; otherwise recount from disk once.
            val count = (if (lineCount >= 0) lineCount else countLinesLocked()) + 1
            lineCount = count
            if (count > MAX_EVENTS) compactLocked()
            true
        }
    }

    /**
     * Clears captured identity (on sign out) along with any pending events, so buffered events
     * never get attributed to the next signed-in user.
     */
    fun forgetIdentityAndClear() {
        // Identity is cleared first so an enqueue racing with sign out finds no usable id.
        identityPrefs.edit { clear() }
        clear()
    }

    fun readAll(): List<PendingAmplitudeEvent> = synchronized(lock) { readAllLocked() }

    /**
     * Removes the events whose [PendingAmplitudeEvent.insertId] is in [insertIds], leaving any
     * other events intact.
     */
    fun remove(insertIds: Set<String>) {
        if (insertIds.isEmpty()) return
        synchronized(lock) {
            // Events that expired since the caller's read are pruned here too, not only the listed
            // ids.
            val events = readAllLocked()
            // An empty read while the file still exists means it could not be read, so it is kept.
            if (events.isEmpty() && queueFile.exists()) return
            writeLocked(events.filterNot { it.insertId in insertIds })
        }
    }
}
