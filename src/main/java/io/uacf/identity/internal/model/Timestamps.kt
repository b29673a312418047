/*
 * Keeps created and updated times as raw strings in a string-keyed map and turns them into Date
 * objects only when read, through the same ISO-8601 parsing.
 */
package io.uacf.identity.internal.model

import com.fennora.core.constants.DateTime
import com.fennora.core.util.Ln
import java.text.ParseException
import java.util.Date

@Suppress("UNCHECKED_CAST", "UNUSED")
class Timestamps : HashMap<String, Any>() {
    val created: Date?
        get() = getDate(CREATED)

    val updated: Date?
        get() = getDate(UPDATED)

    /**
     * Stores the text unparsed, so a malformed value is accepted here and only shows up later as a
     * null created.
     */
    internal fun setCreated(created: String) {
        this[CREATED] = created
    }

    internal fun setUpdated(updated: String) {
        this[UPDATED] = updated
    }

    // Parses the ISO-8601 value stored under the key; null if missing, not a string or unparsable
    private fun getDate(key: String): Date? {
        val string = get(key) as? String ?: return null

        try {
            return DateTime.Format.newIso8601DateTimeFormatWithMs().parse(string)
        } catch (e: ParseException) {
            Ln.e(e)
        }

        return null
    }

    companion object {
        const val CREATED = "CREATED"
        const val UPDATED = "UPDATED"
    }
}
