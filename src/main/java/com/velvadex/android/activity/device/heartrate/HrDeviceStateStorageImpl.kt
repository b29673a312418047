/*
 * Keeps a per-device auto-connect flag in a Preferences DataStore, using the device address as the
 * name of a boolean key. Reads return a Flow that emits the flag again whenever the store changes.
 * A read IOException turns into an empty store, so the flag falls back to its default. Writes skip
 * null addresses, and failed writes are logged instead of thrown.
 */
package com.velvadex.android.activity.device.heartrate

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore

import com.velvadex.android.common.MmfLogger

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

import java.io.IOException

private const val HR_KEY_PREFS = "hr_datastore_prefs"
/**
 * The delegate hands back one shared store for this file name; opening a second DataStore on the
 * same file in one process is not allowed.
 */
private val Context.prefsDataStore: DataStore<Preferences> by preferencesDataStore(name = HR_KEY_PREFS)

@Singleton
class HrDeviceStateStorageImpl @Inject constructor(
    @ApplicationContext
    private val context: Context
) : HrDeviceStateStorage {

    // The flow is cold: nothing is read until it is collected, and each later edit, including
    // saveAutoConnectState, emits a new value.
    override suspend fun getAutoConnectState(address: String): Flow<Boolean> {
        return context.prefsDataStore.data
            .catch { exception ->
                if (exception is IOException) {
                    // After an IOException the empty preferences map to true below, so an
                    // unreadable file reads as auto-connect on; the flow then completes.
                    emit(emptyPreferences())
                } else {
                    // Other errors are logged and then passed on to the collector.
                    MmfLogger.error(
                        HrDeviceStateStorageImpl::class.java,
                        "Error reading device state from data store: $address",
                        exception
                    )
                    throw exception
                }
            }
            .map { preferences ->
                // Auto-connect is on unless a stored value says otherwise
                preferences[booleanPreferencesKey(address)] ?: true
            }
    }

    override suspend fun saveAutoConnectState(address: String?, state: Boolean) {
        // A null address is ignored, and nothing is stored or logged.
        if (address == null) return
        try {
            // The key is the raw address string, so one device must always be passed in the same
            // form, including letter case, to reach its stored value.
            val deviceKey = booleanPreferencesKey(address)
            // edit suspends until the change is written to disk.
            context.prefsDataStore.edit { settings ->
                settings[deviceKey] = state
            }
        } catch (e: Exception) {
            // Cancellation is passed on. A failed write is only logged, as the one caller saves
            // without waiting in a coroutine that has no handler for it.
            if (e is CancellationException) throw e
            MmfLogger.error(
                HrDeviceStateStorageImpl::class.java,
                "Error writing device state to data store: $state",
                e
            )
        }
    }
}
