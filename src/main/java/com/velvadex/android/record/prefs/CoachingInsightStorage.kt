package com.velvadex.android.record.prefs

import android.content.Context
import android.content.SharedPreferences

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

/**
 * What the record stats screen last reported of the coaching insight ("viewed", "ineligible"),
 * kept in private preferences until the member signs out.
 */
class CoachingInsightStorage @Inject constructor() {

    @Inject
    @ApplicationContext
    lateinit var context: Context

    private val prefs: SharedPreferences
        get() = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    fun getAnalyticsState(): String = prefs.getString(KEY_ANALYTICS_STATE, null) ?: ""

    fun setAnalyticsState(state: String) {
        prefs.edit().putString(KEY_ANALYTICS_STATE, state).apply()
    }

    fun clear() {
        prefs.edit().clear().apply()
    }

    companion object {
        private const val PREF_NAME = "coaching_insight"
        private const val KEY_ANALYTICS_STATE = "analytics_state"
    }
}
