/*
 * Suspending extension helpers read and write single typed values in a Preferences DataStore by
 * string key: each read takes one snapshot of the data flow, and each write runs its own edit
 * transaction.
 */
package com.velvadex.core.ext

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.firstOrNull

/**
 * firstOrNull collects only the current snapshot of data and then stops, so the call returns one
 * value instead of observing later changes; it yields null when the key is absent.
 */
suspend fun DataStore<Preferences>.getBoolean(key: String): Boolean? =
    data.firstOrNull()?.let {
        it[booleanPreferencesKey(key)]
    }

suspend fun DataStore<Preferences>.getDouble(key: String): Double? =
    data.firstOrNull()?.let {
        it[doublePreferencesKey(key)]
    }

suspend fun DataStore<Preferences>.getFloat(key: String): Float? =
    data.firstOrNull()?.let {
        it[floatPreferencesKey(key)]
    }

suspend fun DataStore<Preferences>.getInt(key: String): Int? =
    data.firstOrNull()?.let {
        it[intPreferencesKey(key)]
    }

suspend fun DataStore<Preferences>.getLong(key: String): Long? =
    data.firstOrNull()?.let {
        it[longPreferencesKey(key)]
    }

suspend fun DataStore<Preferences>.getString(key: String): String? =
    data.firstOrNull()?.let {
        it[stringPreferencesKey(key)]
    }

/**
 * Each save call is a separate transaction, so saving two keys with two calls is not atomic as a
 * pair.
 */
suspend fun DataStore<Preferences>.saveBoolean(
    key: String,
    value: Boolean
) {
    // edit suspends until the change is persisted, and the lambda's changes are committed only if
    // it returns without throwing.
    edit {
        it[booleanPreferencesKey(key)] = value
    }
}

suspend fun DataStore<Preferences>.saveFloat(
    key: String,
    value: Float
) {
    edit {
        it[floatPreferencesKey(key)] = value
    }
}

suspend fun DataStore<Preferences>.saveInt(
    key: String,
    value: Int
) {
    edit {
        it[intPreferencesKey(key)] = value
    }
}

suspend fun DataStore<Preferences>.saveLong(
    key: String,
    value: Long
) {
    edit {
        it[longPreferencesKey(key)] = value
    }
}

suspend fun DataStore<Preferences>.saveString(
    key: String,
    value: String
) {
    edit {
        it[stringPreferencesKey(key)] = value
    }
}
