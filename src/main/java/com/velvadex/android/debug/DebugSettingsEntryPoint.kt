package com.velvadex.android.debug

import com.velvadex.android.config.environment.ApiEnvironmentSwitcher
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt entry point through which the debug settings screen gets the API environment switcher,
 * which its members injector does not name.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface DebugSettingsEntryPoint {
    fun apiEnvironmentSwitcher(): ApiEnvironmentSwitcher
}
