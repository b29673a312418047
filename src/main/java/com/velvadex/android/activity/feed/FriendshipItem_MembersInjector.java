/*
 * Fills the dependency fields of an existing FriendshipItem from nine providers. The providers are
 * captured when the injector is built, either directly or through create, and nothing is looked up
 * until injectMembers runs. That method first sets the seven fields shared with other feed items
 * through FeedItem_MembersInjector's static setters. It then sets the two friendship-specific
 * fields through this class's own static setters, calling each provider's get() once per
 * injection.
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
import com.ua.zenvenix.user.profilephoto.UserProfilePhotoManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendshipItem_MembersInjector implements MembersInjector<FriendshipItem> {
  /**
   * Providers are stored rather than their values, so each injection gets whatever its binding
   * returns at that moment, which may be a fresh object or a shared one depending on how it is
   * bound.
   */
  private final Provider<BaseApplication> contextProvider;
  private final Provider<Resources> resProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<ActivityStoryManager> activityStoryManagerProvider;
  private final Provider<AnalyticsManager> analyticsProvider;
  private final Provider<LikeCommentHelper> likeCommentHelperProvider;
  private final Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;
  private final Provider<UserProfilePhotoManager> userProfilePictureManagerProvider;
  private final Provider<FriendshipManager> friendshipManagerProvider;

  public FriendshipItem_MembersInjector(Provider<BaseApplication> contextProvider,
      Provider<Resources> resProvider, Provider<UserManager> userManagerProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<UserProfilePhotoManager> userProfilePictureManagerProvider,
      Provider<FriendshipManager> friendshipManagerProvider) {
    this.contextProvider = contextProvider;
    this.resProvider = resProvider;
    this.userManagerProvider = userManagerProvider;
    this.activityStoryManagerProvider = activityStoryManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.likeCommentHelperProvider = likeCommentHelperProvider;
    this.activityFeedAnalyticsHelperProvider = activityFeedAnalyticsHelperProvider;
    this.userProfilePictureManagerProvider = userProfilePictureManagerProvider;
    this.friendshipManagerProvider = friendshipManagerProvider;
  }

  /**
   * Returns a new injector over the same nine providers; nothing is cached, so two calls give two
   * independent injectors that share those providers.
   */
  public static MembersInjector<FriendshipItem> create(Provider<BaseApplication> contextProvider,
      Provider<Resources> resProvider, Provider<UserManager> userManagerProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<UserProfilePhotoManager> userProfilePictureManagerProvider,
      Provider<FriendshipManager> friendshipManagerProvider) {
    return new FriendshipItem_MembersInjector(contextProvider, resProvider, userManagerProvider, activityStoryManagerProvider, analyticsProvider, likeCommentHelperProvider, activityFeedAnalyticsHelperProvider, userProfilePictureManagerProvider, friendshipManagerProvider);
  }

  @Override
  public void injectMembers(FriendshipItem instance) {
    // Inherited fields are filled before the subclass's own; a provider that throws from get()
    // stops the sequence partway, leaving the later fields unset.
    FeedItem_MembersInjector.injectContext(instance, contextProvider.get());
    FeedItem_MembersInjector.injectRes(instance, resProvider.get());
    FeedItem_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    FeedItem_MembersInjector.injectActivityStoryManager(instance, activityStoryManagerProvider.get());
    FeedItem_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    FeedItem_MembersInjector.injectLikeCommentHelper(instance, likeCommentHelperProvider.get());
    FeedItem_MembersInjector.injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelperProvider.get());
    // These setters are public and static, so they can be called without an injector instance, as
    // GroupItem_Factory does with GroupItem_MembersInjector's setter.
    injectUserProfilePictureManager(instance, userProfilePictureManagerProvider.get());
    injectFriendshipManager(instance, friendshipManagerProvider.get());
  }

  public static void injectUserProfilePictureManager(FriendshipItem instance,
      UserProfilePhotoManager userProfilePictureManager) {
    // Plain field assignment with no null check, so a null from the provider is stored as is; the
    // field has to be visible from this package for the direct write to compile.
    instance.userProfilePictureManager = userProfilePictureManager;
  }

  public static void injectFriendshipManager(FriendshipItem instance,
      FriendshipManager friendshipManager) {
    instance.friendshipManager = friendshipManager;
  }
}
