/*
 * Keeps form-coaching session state in a private SharedPreferences file. Each property getter and
 * setter reads or writes one key directly, so values persist across process restarts and nothing
 * is cached in the object. The application context and the studio FormCoachingStateStorage are
 * field-injected after construction, and the first property access opens the file. Doubles go
 * through long-bit conversion, strings fall back to empty and flags fall back to false. reset()
 * returns the session fields to a warm-up starting point, taking the maximum time in state from
 * the injected storage.
 */
package com.velvadex.android.record.prefs

import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences

import com.velvadex.android.config.BaseApplication
import com.velvadex.android.config.scope.ForApplication
import io.uacf.studio.gaitcoaching.FormCoachingStateStorage

import javax.inject.Inject

class FormCoachingStorage @Inject constructor() {

    @Inject
    @ForApplication
    lateinit var context: BaseApplication

    @Inject
    lateinit var studioFormCoachingStateStorage: FormCoachingStateStorage

    /**
     * Opened on first access, so the injected context must be set before any property is read or
     * written.
     */
    private val debugSettingsSharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(KEY_FORM_COACHING_STORAGE_PREFS, MODE_PRIVATE)
    }

    /**
     * Writes each value as its own edit; isRecording, isPaused and isCoachingEligible keep their
     * current values.
     */
    fun reset() {
        medianCadence = 0.0
        targetRangeMin = 0.0
        targetRangeMax = 0.0
        targetRangeSummary = NO_SUMMARY
        currentState = "warm_up"
        timeInState = 0L
        maxTimeInState = studioFormCoachingStateStorage.warmUpWaitingTime
    }

    // Double values are stored as their raw long bits.
    var medianCadence: Double
        get() = java.lang.Double.longBitsToDouble(
            debugSettingsSharedPreferences.getLong(
                KEY_MEDIAN_CADENCE,
                0L
            )
        )
        set(value) = debugSettingsSharedPreferences
            .edit()
            .putLong(KEY_MEDIAN_CADENCE, java.lang.Double.doubleToRawLongBits(value))
            .apply()

    /**
     * Like medianCadence, an unset key reads as bits 0L, which decodes to 0.0; raw bits round-trip
     * any Double exactly, NaN included.
     */
    var targetRangeMin: Double
        get() = java.lang.Double.longBitsToDouble(
            debugSettingsSharedPreferences.getLong(
                KEY_TARGET_RANGE_MIN,
                0L
            )
        )
        set(value) = debugSettingsSharedPreferences
            .edit()
            .putLong(KEY_TARGET_RANGE_MIN, java.lang.Double.doubleToRawLongBits(value))
            .apply()

    var targetRangeMax: Double
        get() = java.lang.Double.longBitsToDouble(
            debugSettingsSharedPreferences.getLong(
                KEY_TARGET_RANGE_MAX,
                0L
            )
        )
        set(value) = debugSettingsSharedPreferences
            .edit()
            .putLong(KEY_TARGET_RANGE_MAX, java.lang.Double.doubleToRawLongBits(value))
            .apply()

    /**
     * Reads an empty string when never written, while reset() writes NO_SUMMARY instead.
     */
    var targetRangeSummary: String
        get() = debugSettingsSharedPreferences.getString(KEY_TARGET_RANGE_SUMMARY, "") ?: ""
        set(value) = debugSettingsSharedPreferences
            .edit()
            .putString(KEY_TARGET_RANGE_SUMMARY, value)
            .apply()

    var currentState: String
        get() = debugSettingsSharedPreferences.getString(KEY_CURRENT_STATE, "") ?: ""
        set(value) = debugSettingsSharedPreferences
            .edit()
            .putString(KEY_CURRENT_STATE, value)
            .apply()

    var timeInState: Long
        get() = debugSettingsSharedPreferences.getLong(KEY_TIME_IN_STATE, 0L)
        set(value) = debugSettingsSharedPreferences.edit().putLong(KEY_TIME_IN_STATE, value).apply()

    /**
     * The fallback and reset() both use warmUpWaitingTime, so an unset value and a reset one read
     * the same.
     */
    var maxTimeInState: Long
        get() = debugSettingsSharedPreferences.getLong(
            KEY_MAX_TIME_IN_STATE,
            studioFormCoachingStateStorage.warmUpWaitingTime
        )
        set(value) = debugSettingsSharedPreferences
            .edit()
            .putLong(KEY_MAX_TIME_IN_STATE, value)
            .apply()

    /**
     * Setters use apply(), so later reads see the new value at once while the disk write happens
     * in the background.
     */
    var isRecording: Boolean
        get() = debugSettingsSharedPreferences.getBoolean(KEY_IS_RECORDING, false)
        set(value) = debugSettingsSharedPreferences.edit().putBoolean(KEY_IS_RECORDING, value)
            .apply()

    var isPaused: Boolean
        get() = debugSettingsSharedPreferences.getBoolean(KEY_IS_PAUSED, false)
        set(value) = debugSettingsSharedPreferences.edit().putBoolean(KEY_IS_PAUSED, value).apply()

    var isCoachingEligible: Boolean
        get() = debugSettingsSharedPreferences
            .getBoolean(KEY_IS_ELIGIBLE, false)
        set(value) = debugSettingsSharedPreferences.edit().putBoolean(KEY_IS_ELIGIBLE, value)
            .apply()
}

/**
 * These strings are the stored key names; changing one makes earlier saved values unreachable.
 */
private const val KEY_TARGET_RANGE_MIN = "targetRangeMin"

private const val KEY_TARGET_RANGE_MAX = "targetRangeMax"

private const val KEY_TARGET_RANGE_SUMMARY = "targetRangeSummary"

private const val KEY_CURRENT_STATE = "currentState"

private const val KEY_TIME_IN_STATE = "timeInState"

private const val KEY_MAX_TIME_IN_STATE = "maxTimeInState"

private const val KEY_IS_RECORDING = "isRecording"

private const val KEY_IS_PAUSED = "isPaused"

/**
 * Name of the preferences file itself, not a key inside it.
 */
private const val KEY_FORM_COACHING_STORAGE_PREFS = "formCoachingStorage"

private const val KEY_MEDIAN_CADENCE = "medianCadence"

private const val KEY_IS_ELIGIBLE = "isEligible"

private const val NO_SUMMARY = "NO_SUMMARY"
