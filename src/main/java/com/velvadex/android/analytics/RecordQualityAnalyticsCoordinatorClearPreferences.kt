/*
 * Suspend callable that takes a DataStore MutablePreferences, the shape an edit transform takes,
 * and empties it.
 */
package com.velvadex.android.analytics

import androidx.datastore.preferences.core.MutablePreferences

/** Resets all pref entries. */
internal class RecordQualityAnalyticsCoordinatorClearPreferences : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(editor: MutablePreferences) {
        editor.clear()
    }
}
