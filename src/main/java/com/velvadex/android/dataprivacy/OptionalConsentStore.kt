package com.velvadex.android.dataprivacy

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** When the member was last shown the optional consent prompt, in private preferences. */
class OptionalConsentStore @Inject constructor(
    @param:ApplicationContext private val context: Context
) {
    fun setLastSeen(timeMillis: Long) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putLong(KEY_LAST_SEEN, timeMillis).apply()
    }

    companion object {
        private const val PREF_NAME = "optional_consent"
        private const val KEY_LAST_SEEN = "last_seen"
    }
}
