package com.velvadex.android.studio.storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The studio tape's store (AppStudioTapeStorage): one Preferences DataStore per process, in the
 * file "studio_tape", apart from the app's settings, which clearing the tape must not touch.
 */
private val Context.studioTapeDataStore: DataStore<Preferences> by preferencesDataStore(name = "studio_tape")

fun getDataStore(context: Context): DataStore<Preferences> = context.applicationContext.studioTapeDataStore
