package com.velvadex.android.notification.inbox

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The number of inbox notifications the user has not been shown yet, as last counted, kept so the
 * bell icon can show it without asking the inbox. Cleared when the user logs out.
 */
@Singleton
class NotificationsPendingCountCache @Inject constructor(
    @ApplicationContext context: Context
) {

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    var pendingCount: Int
        get() = prefs.getInt(KEY_PENDING_COUNT, 0)
        set(value) {
            prefs.edit().putInt(KEY_PENDING_COUNT, value).apply()
        }

    fun clearCache() {
        prefs.edit().clear().apply()
    }

    private companion object {
        const val PREFS_NAME = "notificationsPendingCount"
        const val KEY_PENDING_COUNT = "pendingCount"
    }
}
