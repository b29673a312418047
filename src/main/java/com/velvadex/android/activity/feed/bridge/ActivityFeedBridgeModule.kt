/*
 * Hilt module, installed in the application-wide component, that binds each feed interface from
 * the unnamed package to one concrete implementation, so feed code depends only on the interfaces.
 * @Binds adds no scope of its own: whether a single instance is shared comes from each
 * implementation's annotation, as with the @Singleton classes in this package. Each interface may
 * be bound only once, or the Dagger graph fails to build.
 */
package com.velvadex.android.activity.feed.bridge

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import unnamed.CommunityTabLabelPort
import unnamed.FeedAdGate
import unnamed.FeedAdProvider
import unnamed.FeedAnalyticsPort
import unnamed.FeedCardImagery
import unnamed.FeedCardTextFormatter
import unnamed.FeedChallengeFormatter
import unnamed.FeedChrome
import unnamed.FeedClock
import unnamed.FeedCommentFormatter
import unnamed.FeedCommentGateway
import unnamed.FeedEmptyStateBranding
import unnamed.FeedFitnessSessionGateway
import unnamed.FeedFriendCardFormatter
import unnamed.FeedFriendGateway
import unnamed.FeedGroupGateway
import unnamed.FeedModerationPort
import unnamed.FeedOwner
import unnamed.FeedPrivacyGateway
import unnamed.FeedRouteCache
import unnamed.FeedSocialGateway
import unnamed.FeedStoryExtrasSource
import unnamed.FeedStoryOwnership
import unnamed.FeedStorySource
import unnamed.FeedWorkoutGateway

@Module
@InstallIn(SingletonComponent::class)
internal abstract class ActivityFeedBridgeModule {

    /**
     * Time source and current-user owner; CurrentUserFeedOwner gets the user id through
     * UserManager.
     */
    @Binds abstract fun bindFeedClock(impl: SystemFeedClock): FeedClock
    @Binds abstract fun bindFeedOwner(impl: CurrentUserFeedOwner): FeedOwner

    /**
     * Formatters that turn feed data into display text; the community tab label also depends on a
     * rollout variant.
     */
    @Binds abstract fun bindFeedChallengeFormatter(impl: FeedChallengeFormatterImpl): FeedChallengeFormatter
    @Binds abstract fun bindFeedCommentFormatter(impl: FeedCommentFormatterImpl): FeedCommentFormatter
    @Binds abstract fun bindFeedCardTextFormatter(impl: FeedCardTextFormatterImpl): FeedCardTextFormatter
    @Binds abstract fun bindFeedFriendCardFormatter(impl: FeedFriendCardFormatterImpl): FeedFriendCardFormatter
    @Binds abstract fun bindCommunityTabLabelPort(impl: CommunityTabLabelPortImpl): CommunityTabLabelPort

    /**
     * Imagery and empty-state branding for feed cards.
     */
    @Binds abstract fun bindFeedCardImagery(impl: FeedCardImageryImpl): FeedCardImagery
    @Binds abstract fun bindFeedEmptyStateBranding(impl: FeedEmptyStateBrandingImpl): FeedEmptyStateBranding

    /**
     * Story data, extras, ownership and analytics; FeedAnalyticsPortImpl maps tabs and actions to
     * analytics event strings.
     */
    @Binds abstract fun bindFeedStorySource(impl: FeedStorySourceImpl): FeedStorySource
    @Binds abstract fun bindFeedStoryExtrasSource(impl: FeedStoryExtrasSourceImpl): FeedStoryExtrasSource
    @Binds abstract fun bindFeedStoryOwnership(impl: FeedStoryOwnershipImpl): FeedStoryOwnership
    @Binds abstract fun bindFeedAnalyticsPort(impl: FeedAnalyticsPortImpl): FeedAnalyticsPort
    @Binds abstract fun bindFeedGroupGateway(impl: FeedGroupGatewayImpl): FeedGroupGateway
    @Binds abstract fun bindFeedSocialGateway(impl: FeedSocialGatewayImpl): FeedSocialGateway
    @Binds abstract fun bindFeedChrome(impl: FeedChromeImpl): FeedChrome
    /**
     * FeedAdGate decides whether ads show at all, while FeedAdProvider builds a new GoogleFeedAd
     * on each request.
     */
    @Binds abstract fun bindFeedAdGate(impl: FeedAdGateImpl): FeedAdGate
    @Binds abstract fun bindFeedAdProvider(impl: FeedAdProviderImpl): FeedAdProvider
    /**
     * Gateways for workouts, fitness sessions, friends, privacy, moderation, routes and comments.
     */
    @Binds abstract fun bindFeedWorkoutGateway(impl: FeedWorkoutGatewayImpl): FeedWorkoutGateway
    @Binds abstract fun bindFeedFitnessSessionGateway(impl: FeedFitnessSessionGatewayImpl): FeedFitnessSessionGateway
    @Binds abstract fun bindFeedFriendGateway(impl: FeedFriendGatewayImpl): FeedFriendGateway
    @Binds abstract fun bindFeedPrivacyGateway(impl: FeedPrivacyGatewayImpl): FeedPrivacyGateway
    @Binds abstract fun bindFeedModerationPort(impl: FeedModerationPortImpl): FeedModerationPort
    @Binds abstract fun bindFeedRouteCache(impl: FeedRouteCacheImpl): FeedRouteCache
    @Binds abstract fun bindFeedCommentGateway(impl: FeedCommentGatewayImpl): FeedCommentGateway
}
