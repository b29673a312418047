package com.velvadex.android.config

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The app's own settings store (BaseApplication.getDataStore): one Preferences DataStore per
 * process, in the file "app_settings".
 */
private val Context.appDataStore: DataStore<Preferences> by preferencesDataStore(name = "app_settings")

fun appDataStore(context: Context): DataStore<Preferences> = context.applicationContext.appDataStore
