/*
 * Keeps state for the You vs Year challenge in a private SharedPreferences file: an enrollment
 * flag, a saved-workout count and a stored year value. Every method reads or writes that file.
 * Writes go through apply, so they are queued asynchronously rather than committed before the
 * method returns. resetForCurrentYearIfNeeded clears the count and enrollment whenever the stored
 * year is below 2022. shouldShowYouVsYearChallenge checks the count against fixed values.
 */
package com.velvadex.android.activity.challenge.model

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class YouVsYearChallengeManager @Inject constructor() {

    @ApplicationContext
    @Inject
    lateinit var appContext: Context

    /**
     * Created on first use, so appContext must already be injected. Touching sharedPref earlier
     * throws UninitializedPropertyAccessException from the lateinit field.
     */
    private val sharedPref: SharedPreferences by lazy {
        appContext.getSharedPreferences(
            SHARED_PREF_KEY,
            Context.MODE_PRIVATE
        )
    }

    // marks the user as enrolled for the current challenge year
    fun setIsEnrolledInChallenge() {
        val editor = sharedPref.edit()
        editor.putBoolean(ENROLLED_IN_YOU_VS_YEAR_KEY, true)
        // Stores 2022 so that resetForCurrentYearIfNeeded does not later clear this enrollment.
        editor.putInt(CURRENT_YEAR_KEY, 2022)
        editor.apply()
    }

    // increments the saved workout count by one
    fun addToWorkoutCount() {
        val numWorkouts =sharedPref.getInt(NUMBER_WORKOUTS_KEY, 0)            // defaults to 0 when nothing has been saved yet
        val editor = sharedPref.edit()
        // Writes back the value read plus one, so a stored 4 becomes 5.
        editor.putInt(NUMBER_WORKOUTS_KEY, numWorkouts + 1)
        editor.apply()
    }

    fun resetForCurrentYearIfNeeded() {
        val currentYear = sharedPref.getInt(CURRENT_YEAR_KEY, 0)
        // A missing year reads as 0. The first call on a fresh install therefore also resets and
        // stores 2022, and later calls do nothing.
        if (currentYear < 2022) {
            val editor = sharedPref.edit()
            editor.putInt(NUMBER_WORKOUTS_KEY, 0)
            editor.putBoolean(ENROLLED_IN_YOU_VS_YEAR_KEY, false)
            editor.putInt(CURRENT_YEAR_KEY, 2022)
            editor.apply()
        }
    }

    fun shouldShowYouVsYearChallenge(): Boolean {
        val numWorkouts =sharedPref.getInt(NUMBER_WORKOUTS_KEY, 0)
        // Only exact matches count: 3, 5 and 10 give true, while 4 or 11 give false.
        return numWorkouts == 3 || numWorkouts == 5 || numWorkouts == 10
    }

    fun isEnrolledInChallenge(): Boolean {
        return sharedPref.getBoolean(ENROLLED_IN_YOU_VS_YEAR_KEY, false)
    }

    companion object {
        private const val SHARED_PREF_KEY = "YouVsYearChallengeManager"
        private const val NUMBER_WORKOUTS_KEY = "NumberWorkoutsSaved"
        private const val ENROLLED_IN_YOU_VS_YEAR_KEY = "EnrolledInYvsYChallenge"
        private const val CURRENT_YEAR_KEY = "YouVsYearCurrentYearKey"
        const val YOU_VS_YEAR_CHALLENGE_ID = "1516"
    }
}
