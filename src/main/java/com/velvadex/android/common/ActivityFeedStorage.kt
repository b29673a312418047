package com.velvadex.android.common

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject

/**
 * Remembers the feed tab the user last looked at, so the feed opens on it again.
 */
class ActivityFeedStorage @Inject constructor(private val context: Context) {

    private val sharedPreferences: SharedPreferences
        get() = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /**
     * The pager position of the last selected feed tab; the community feed (0) when never set.
     */
    var stickyTab: Int
        get() = sharedPreferences.getInt(STICKY_TAB_ID, 0)
        set(stickyTabId) = sharedPreferences.edit().putInt(STICKY_TAB_ID, stickyTabId).apply()

    companion object {
        private const val PREF_NAME = "activity_feed_storage"
        private const val STICKY_TAB_ID = "sticky-tab-id"
    }
}
