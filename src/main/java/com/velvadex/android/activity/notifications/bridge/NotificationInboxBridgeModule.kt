/*
 * Dagger module that binds six inbox port interfaces, one method each, to their implementations in
 * this package. Wherever a port type is injected, Dagger builds the matching Impl and supplies it.
 * None of these bindings carries a scope annotation, so the module itself adds no caching.
 */
package com.velvadex.android.activity.notifications.bridge

import dagger.Binds
import dagger.Module

import unnamed.AppUpdateStatusPort
import unnamed.AppVersionPort
import unnamed.ChallengeIdResolver
import unnamed.InboxEnvironment
import unnamed.NotificationInboxAnalyticsPort
import unnamed.PremiumHoldStatusPort

@Module
abstract class NotificationInboxBridgeModule {
    @Binds
    abstract fun bindNotificationInboxAnalyticsPort(impl: NotificationInboxAnalyticsPortImpl): NotificationInboxAnalyticsPort

    @Binds
    abstract fun bindInboxEnvironment(impl: InboxEnvironmentImpl): InboxEnvironment

    @Binds
    abstract fun bindChallengeIdResolver(impl: ChallengeIdResolverImpl): ChallengeIdResolver

    @Binds
    abstract fun bindPremiumHoldStatusPort(impl: PremiumHoldStatusPortImpl): PremiumHoldStatusPort

    @Binds
    abstract fun bindAppVersionPort(impl: AppVersionPortImpl): AppVersionPort

    @Binds
    abstract fun bindAppUpdateStatusPort(impl: AppUpdateStatusPortImpl): AppUpdateStatusPort
}
