/*
 * Keeps a set of routine ids in a private SharedPreferences file. Both the file and the set key
 * use the same constant. Callers add ids one at a time, can check or load the set, and can clear
 * it all at once.
 */
package com.velvadex.android.gymworkouts

import android.content.Context
import android.content.SharedPreferences

import javax.inject.Inject

/**
 * Shared preferences storing the identifiers of routines created by not yet authorized users.
 */
class GymWorkoutsPreferences @Inject constructor() {

    @Inject
    lateinit var context: Context

    /**
     * The file is looked up again on each access, so `context` must be injected before any method
     * runs.
     */
    private val preferences: SharedPreferences
        get() = context.getSharedPreferences(PREF_KEY_PENDING_ROUTINES, Context.MODE_PRIVATE)

    fun hasPendingTemplates(): Boolean {
        val pendingRoutines: MutableSet<String>? = preferences.getStringSet(PREF_KEY_PENDING_ROUTINES, HashSet())
        // A missing key returns the empty default, so this gives false.
        return pendingRoutines?.let {
            !pendingRoutines.isEmpty()
        } ?: false
    }

    fun clearPendingRoutines() {
        // Clearing removes every entry in this preferences file, not only the routine set.
        preferences.edit().clear().apply()
    }

    fun loadRoutinesForUnauthUser(): Set<String> {
        return preferences.getStringSet(PREF_KEY_PENDING_ROUTINES, HashSet()) as Set<String>
    }

    fun addRoutineForUnauthUser(routineId: String) {
        with(preferences) {
            // Copies into a new set because the set that SharedPreferences returns must not be
            // modified in place.
            val routines = HashSet(getStringSet(PREF_KEY_PENDING_ROUTINES, HashSet()))
            routines.add(routineId)
            edit().putStringSet(PREF_KEY_PENDING_ROUTINES, routines).apply()
        }
    }

    companion object {
        private const val PREF_KEY_PENDING_ROUTINES = "pref_key_pending_routines"
    }
}
