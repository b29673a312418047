package com.velvadex.android.formcoaching

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject

/**
 * What form coaching keeps on the device: whether the member has seen its intro screen, and whether
 * the record screen's form coaching gauge still plays its green fill animation.
 */
class FormCoachingPreferences @Inject constructor() {

    @Inject
    lateinit var context: Context

    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    fun setHasSeenFormCoachingIntroScreen(seen: Boolean) {
        prefs.edit().putBoolean(KEY_HAS_SEEN_INTRO_SCREEN, seen).apply()
    }

    /** True until the gauge has played it once. */
    var shouldPlayGreenFillAnimation: Boolean
        get() = prefs.getBoolean(KEY_PLAY_GREEN_FILL_ANIMATION, true)
        set(value) = prefs.edit().putBoolean(KEY_PLAY_GREEN_FILL_ANIMATION, value).apply()

    companion object {
        private const val PREFS_NAME = "form_coaching_preferences"
        private const val KEY_HAS_SEEN_INTRO_SCREEN = "has_seen_form_coaching_intro_screen"
        private const val KEY_PLAY_GREEN_FILL_ANIMATION = "should_play_green_fill_animation"
    }
}
