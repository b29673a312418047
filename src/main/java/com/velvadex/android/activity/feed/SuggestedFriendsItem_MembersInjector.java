/*
 * Fills the dependency fields of a SuggestedFriendsItem from Dagger providers. The constructor and
 * the static create method only keep nine providers. injectMembers then takes one value from each
 * provider and writes it into the item. It does this first through the FeedItem_MembersInjector
 * helpers for seven fields, then through this class's own static setters for the fields
 * SuggestedFriendsItem declares. The user-manager provider is read twice, once per level, and the
 * suggested-friend-view provider is handed over without being resolved.
 */
package com.velvadex.android.activity.feed;

import android.content.res.Resources;

import com.velvadex.android.activity.social.LikeCommentHelper;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.BaseApplication;
import com.ua.zenvenix.activitystory.ActivityStoryManager;
import com.ua.zenvenix.friendship.FriendshipManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuggestedFriendsItem_MembersInjector implements MembersInjector<SuggestedFriendsItem> {
  /**
   * Each provider's get() runs again on every injectMembers call, so with an unscoped binding each
   * item injected can receive its own instance.
   */
  private final Provider<BaseApplication> contextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ActivityStoryManager> activityStoryManagerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<LikeCommentHelper> likeCommentHelperProvider;

  private final Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

  private final Provider<FriendshipManager> friendshipManagerProvider;

  private final Provider<SuggestedFriendView> suggestedFriendViewProvider;

  /**
   * Only stores the providers and calls none of them, so no binding is resolved until
   * injectMembers runs.
   */
  public SuggestedFriendsItem_MembersInjector(Provider<BaseApplication> contextProvider,
      Provider<Resources> resProvider, Provider<UserManager> userManagerProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<FriendshipManager> friendshipManagerProvider,
      Provider<SuggestedFriendView> suggestedFriendViewProvider) {
    this.contextProvider = contextProvider;
    this.resProvider = resProvider;
    this.userManagerProvider = userManagerProvider;
    this.activityStoryManagerProvider = activityStoryManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.likeCommentHelperProvider = likeCommentHelperProvider;
    this.activityFeedAnalyticsHelperProvider = activityFeedAnalyticsHelperProvider;
    this.friendshipManagerProvider = friendshipManagerProvider;
    this.suggestedFriendViewProvider = suggestedFriendViewProvider;
  }

  /**
   * Static factory that is the same as calling the constructor with these nine providers in the
   * same order.
   */
  public static MembersInjector<SuggestedFriendsItem> create(Provider<BaseApplication> contextProvider,
      Provider<Resources> resProvider, Provider<UserManager> userManagerProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<FriendshipManager> friendshipManagerProvider,
      Provider<SuggestedFriendView> suggestedFriendViewProvider) {
    return new SuggestedFriendsItem_MembersInjector(contextProvider, resProvider, userManagerProvider, activityStoryManagerProvider, analyticsProvider, likeCommentHelperProvider, activityFeedAnalyticsHelperProvider, friendshipManagerProvider, suggestedFriendViewProvider);
  }

  @Override
  public void injectMembers(SuggestedFriendsItem instance) {
    FeedItem_MembersInjector.injectContext(instance, contextProvider.get());
    FeedItem_MembersInjector.injectRes(instance, resProvider.get());
    FeedItem_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    FeedItem_MembersInjector.injectActivityStoryManager(instance, activityStoryManagerProvider.get());
    FeedItem_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    FeedItem_MembersInjector.injectLikeCommentHelper(instance, likeCommentHelperProvider.get());
    FeedItem_MembersInjector.injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelperProvider.get());
    // From here on, the fields written are the ones SuggestedFriendsItem declares itself.
    injectFriendshipManager(instance, friendshipManagerProvider.get());
    // userManagerProvider.get() is called a second time to fill SuggestedFriendsItem's own
    // userManager field, apart from the one set above through FeedItem_MembersInjector; unless the
    // binding is scoped, the two fields may hold different objects.
    injectUserManager(instance, userManagerProvider.get());
    // The Provider itself is stored rather than a view, so the item can call get() whenever it
    // needs a SuggestedFriendView.
    injectSuggestedFriendViewProvider(instance, suggestedFriendViewProvider);
  }

  /**
   * Public and static so the injection can also be done field by field without building this
   * injector.
   */
  public static void injectFriendshipManager(SuggestedFriendsItem instance,
      FriendshipManager friendshipManager) {
    instance.friendshipManager = friendshipManager;
  }

  /**
   * Writes SuggestedFriendsItem's own userManager field; the one reached through
   * FeedItem_MembersInjector.injectUserManager is a separate assignment.
   */
  public static void injectUserManager(SuggestedFriendsItem instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Keeps the Provider as is, with no get() call, so creation of each view is left to the item.
   */
  public static void injectSuggestedFriendViewProvider(SuggestedFriendsItem instance,
      Provider<SuggestedFriendView> suggestedFriendViewProvider) {
    instance.suggestedFriendViewProvider = suggestedFriendViewProvider;
  }
}
