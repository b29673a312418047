package com.velvadex.android.premium

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Counts how often the premium upgrade nag was shown and says whether it may show again: until the
 * count reaches the upsell frequency, and never after the user turned it off.
 */
@Singleton
class PremiumNagManager @Inject constructor(
    @ApplicationContext private val context: Context
) {

    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    val upsellFrequency: Int
        get() = DEFAULT_UPSELL_FREQUENCY

    fun shouldShowNag(): Boolean =
        !prefs.getBoolean(KEY_NAG_DISABLED, false) &&
            prefs.getInt(KEY_IMPRESSION_COUNT, 0) < upsellFrequency

    fun incrementImpressionCount() {
        prefs.edit().putInt(KEY_IMPRESSION_COUNT, prefs.getInt(KEY_IMPRESSION_COUNT, 0) + 1).apply()
    }

    fun resetImpressionCount() {
        prefs.edit().putInt(KEY_IMPRESSION_COUNT, 0).apply()
    }

    fun disableNag() {
        prefs.edit().putBoolean(KEY_NAG_DISABLED, true).apply()
    }

    companion object {
        private const val PREFS_NAME = "premium_nag"
        private const val KEY_IMPRESSION_COUNT = "nag_impression_count"
        private const val KEY_NAG_DISABLED = "nag_disabled"
        const val DEFAULT_UPSELL_FREQUENCY = 1
    }
}
