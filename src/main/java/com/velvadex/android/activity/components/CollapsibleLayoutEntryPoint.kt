package com.velvadex.android.activity.components

import com.velvadex.core.coroutines.DispatcherProvider
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt entry point through which a CollapsibleLayout, a view inflated from XML, gets its
 * dispatcher provider.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface CollapsibleLayoutEntryPoint {
    fun dispatcherProvider(): DispatcherProvider
}
