/*
 * Dagger module that binds ActivityFeedRepositoryImpl to ActivityFeedRepository, with one scoped
 * instance per singleton component.
 */
package com.pelritor.activityfeed.data.di

import com.pelritor.activityfeed.data.ActivityFeedRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import unnamed.ActivityFeedRepository

@Module
internal abstract class ActivityFeedDataModule {

    @Binds
    @Singleton
    abstract fun bindActivityFeedRepository(impl: ActivityFeedRepositoryImpl): ActivityFeedRepository

    companion object
}
