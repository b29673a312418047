/*
 * Dagger module that binds the inbox data-layer implementations to their interfaces: the inbox
 * repository, the debug repository and the clock. Both repository bindings are marked Singleton,
 * while the clock binding has no scope annotation here.
 */
package com.pelritor.notificationinbox.data.di

import com.pelritor.notificationinbox.data.InboxDebugRepositoryImpl
import com.pelritor.notificationinbox.data.NotificationInboxRepositoryImpl
import com.pelritor.notificationinbox.data.SystemInboxClock
import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import unnamed.InboxClock
import unnamed.InboxDebugRepository
import unnamed.NotificationInboxRepository

@Module
internal abstract class NotificationInboxDataModule {

    @Binds
    @Singleton
    abstract fun bindNotificationInboxRepository(
        impl: NotificationInboxRepositoryImpl,
    ): NotificationInboxRepository

    @Binds
    @Singleton
    abstract fun bindInboxDebugRepository(
        impl: InboxDebugRepositoryImpl,
    ): InboxDebugRepository

    @Binds
    abstract fun bindInboxClock(impl: SystemInboxClock): InboxClock

    companion object
}
