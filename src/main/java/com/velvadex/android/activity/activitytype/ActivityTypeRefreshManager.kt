package com.velvadex.android.activity.activitytype

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps when the activity types were last refreshed for the signed-in member; signing out forgets
 * it, so the next member's activity types are refreshed.
 */
@Singleton
class ActivityTypeRefreshManager @Inject constructor(
    @param:ApplicationContext private val context: Context
) {
    fun onLogout() {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().clear().apply()
    }

    companion object {
        private const val PREF_NAME = "activity_type_refresh"
    }
}
