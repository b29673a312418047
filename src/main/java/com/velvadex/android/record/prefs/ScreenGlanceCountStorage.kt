package com.velvadex.android.record.prefs

import android.content.Context
import android.content.SharedPreferences

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

/**
 * How often the member looked at each view of the record screen during the current workout (the
 * map, the workout stats, the form coaching stats), counted from the start of the workout.
 */
class ScreenGlanceCountStorage @Inject constructor() {

    @Inject
    @ApplicationContext
    lateinit var context: Context

    private val prefs: SharedPreferences
        get() = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    fun addMapGlance() = add(KEY_MAP)

    fun addWorkoutStatsGlance() = add(KEY_WORKOUT_STATS)

    fun addFormCoachingGlance() = add(KEY_FORM_COACHING)

    fun reset() {
        prefs.edit().clear().apply()
    }

    private fun add(key: String) {
        prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply()
    }

    companion object {
        private const val PREF_NAME = "screen_glance_count"
        private const val KEY_MAP = "map"
        private const val KEY_WORKOUT_STATS = "workout_stats"
        private const val KEY_FORM_COACHING = "form_coaching"
    }
}
