/*
 * Keeps a per-user boolean age switch state in a Preferences DataStore, using the user id string
 * itself as the key. Reads return a flow of the stored value, or null when nothing was saved for
 * that key. Writes go through an atomic edit, and both paths log errors instead of passing them to
 * callers.
 */
package com.velvadex.android.dal.settings.heartratezone

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import com.velvadex.android.common.MmfLogger
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * File name of the DataStore, which the delegate below opens once for the whole process.
 */
private const val HR_ZONES_KEY_PREFS = "hr_zones_datastore_prefs"

// Data store property delegate
private val Context.prefsDataStore by preferencesDataStore(
    name = HR_ZONES_KEY_PREFS
)

/**
 * Implementation for hr zones settings data store
 */
@Singleton
class HrZonesSettingsStorageImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : HrZonesSettingsStorage {
    override suspend fun getAgeSwitchState(userId: String): Flow<Boolean?> =
        context.prefsDataStore.data.catch {
            // A read IOException becomes empty preferences, so the flow emits null instead of
            // failing.
            if (it is IOException) {
                emit(emptyPreferences())
            } else {
                // Other errors are logged and not rethrown, so the flow ends without emitting.
                MmfLogger.error(
                    HrZonesSettingsStorageImpl::class.java,
                    "Error reading age switch state from data store: $userId",
                    it
                )
            }
        }.map { preferences -> preferences[booleanPreferencesKey(userId)] }

    override suspend fun saveAgeSwitchSate(key: String?, state: Boolean) {
        // With a null key nothing is written.
        if (key == null) return
        try {
            val prefKey = booleanPreferencesKey(key)
            context.prefsDataStore.edit { preferences ->
                preferences[prefKey] = state
            }
        } catch (e: Exception) {
            MmfLogger.error(
                HrZonesSettingsStorageImpl::class.java,
                "Error writing age switch state to data store: $state",
                e
            )
        }
    }

}
