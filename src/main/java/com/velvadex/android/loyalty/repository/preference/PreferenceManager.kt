/*
 * Stores the loyalty enrollment status string and a waitlist flag in a private SharedPreferences
 * file. Reads fall back to an empty string or false when nothing is stored. Enrollment writes go
 * through the typed set extension, which picks the putter from the value's runtime type and
 * applies the change through the edit helper. Waitlist reads and writes call the SharedPreferences
 * API directly.
 */
package com.velvadex.android.loyalty.repository.preference

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

open class PreferenceManager(context: Context) : IPreferenceHelper {

    private val PREFS_NAME = "Loyalty_Enrollment_Status"
    /**
     * Every method accesses this through safe calls, so if it is reassigned to null, reads return
     * their defaults and writes do nothing.
     */
    var preferences: SharedPreferences? = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * A missing key and a null preferences object both give an empty string.
     */
    override fun getEnrollmentKey(): String = preferences?.getString(EnrollmentStatus, null) ?: ""

    override fun updateEnrollmentKey(key: String) {
        preferences?.apply {
            set(EnrollmentStatus, key)
        }
    }

    /**
     * Removes whatever key is passed, not only the enrollment status key, and applies the change
     * asynchronously.
     */
    override fun clearEnrollment(key: String) {
        preferences?.edit()?.remove(key)?.apply()
    }

    private inline fun <reified T> SharedPreferences.get(key: String, default: T? = null): T? {

        val res = when (T::class) {
            String::class -> {
                val def = default as? String
                getString(key, def)
            }
            Int::class -> {
                val def = default as? Int ?: -1
                getInt(key, def)
            }
            Boolean::class -> {
                val def = default as? Boolean ?: false
                getBoolean(key, def)
            }
            Float::class -> {
                val def = default as? Float ?: -1F
                getFloat(key, def)
            }
            Long::class -> {
                val def = default as? Long ?: -1L
                getLong(key, def)
            }
            else -> {
                TODO("Not yet implemented")
            }
        }
        @Suppress("UNCHECKED_CAST")
        return res as T?
    }

    /**
     * A null value matches the String? branch first, so set(key, null) calls putString with null
     * for that key.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> SharedPreferences.set(key: String, value: T?) = when (value) {
        is String? -> edit { it.putString(key, value) }
        is Int -> edit { it.putInt(key, value) }
        is Boolean -> edit { it.putBoolean(key, value) }
        is Float -> edit { it.putFloat(key, value) }
        is Long -> edit { it.putLong(key, value) }
        else -> {
            TODO("Not yet implemented")
        }
    }

    @SuppressLint("ApplySharedPref")
    private inline fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
        val editor = edit()
        operation(editor)
        editor.apply()
    }

    /**
     * Reads default to false when the flag was never set or preferences is null.
     */
    override fun isWaitlisted() = preferences?.getBoolean(IS_WAITLISTED_KEY, false) ?: false
    override fun setWaitlistStatus(isWaitlisted: Boolean) {
        preferences?.edit()?.putBoolean(IS_WAITLISTED_KEY, isWaitlisted)?.apply()
    }

    companion object {
        const val EnrollmentStatus = "EnrollStatus"
        const val EnrollmentStartTime = "EnrollStatusStartTime"
        private const val IS_WAITLISTED_KEY = "IS_WAITLISTED_KEY"

    }
}
