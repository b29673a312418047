package com.velvadex.android.formcoaching

import android.content.Context
import android.content.SharedPreferences

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

/**
 * The member's form coaching flags: whether the cadence gauge plays its green fill animation
 * when it first shows (not once a shoe was already connected as the record stats loaded), and
 * whether the member has seen the form coaching intro screen.
 */
class FormCoachingPreferences @Inject constructor() {

    @Inject
    @ApplicationContext
    lateinit var context: Context

    private val prefs: SharedPreferences
        get() = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    fun setHasSeenFormCoachingIntroScreen(seen: Boolean) {
        prefs.edit().putBoolean(KEY_HAS_SEEN_INTRO_SCREEN, seen).apply()
    }

    val hasSeenFormCoachingIntroScreen: Boolean
        get() = prefs.getBoolean(KEY_HAS_SEEN_INTRO_SCREEN, false)

    var shouldPlayGreenFillAnimation: Boolean
        get() = prefs.getBoolean(KEY_GREEN_FILL_ANIMATION, true)
        set(value) = prefs.edit().putBoolean(KEY_GREEN_FILL_ANIMATION, value).apply()

    companion object {
        private const val PREF_NAME = "form_coaching_preferences"
        private const val KEY_GREEN_FILL_ANIMATION = "should_play_green_fill_animation"
        private const val KEY_HAS_SEEN_INTRO_SCREEN = "has_seen_form_coaching_intro_screen"
    }
}
