/*
 * Hilt module that makes FeedWorkoutCellProviderImpl the application-wide implementation wherever
 * FeedWorkoutCellProvider is injected.
 */
package com.velvadex.android.activity.feed.bridge

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import unnamed.FeedWorkoutCellProvider

/**
 * Hilt wiring for the feed's workout cell provider.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class ActivityFeedActivityBridgeModule {

    /**
     * No scope is added here; how long an instance lives follows the implementation's own
     * annotations.
     */
    @Binds
    abstract fun bindFeedWorkoutCellProvider(impl: FeedWorkoutCellProviderImpl): FeedWorkoutCellProvider
}
