/*
 * Builds fully injected FriendshipItem objects for Dagger. Each get() delegates to
 * provideInstance, which constructs a new item with the no-argument constructor and then sets its
 * fields. It first sets the seven shared FeedItem fields through FeedItem_MembersInjector, then
 * the profile photo manager and friendship manager through FriendshipItem_MembersInjector. Because
 * construction happens inside get(), every call returns a separate item, while the services it
 * holds are whatever the providers return.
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendshipItem_Factory implements Factory<FriendshipItem> {
  /**
   * Like the other eight providers, this one is resolved anew on every get(), not once when the
   * factory is built.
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

  public FriendshipItem_Factory(
      Provider<BaseApplication> contextProvider,
      Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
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
   * Passes this factory's stored providers to the static path, so the instance route and the
   * static route build items the same way.
   */
  @Override
  public FriendshipItem get() {
    return provideInstance(contextProvider, resProvider, userManagerProvider, activityStoryManagerProvider, analyticsProvider, likeCommentHelperProvider, activityFeedAnalyticsHelperProvider, userProfilePictureManagerProvider, friendshipManagerProvider);
  }

  /**
   * Calls get() on each provider in the order shown. If any call throws, the exception propagates
   * and the partly injected item is dropped.
   */
  public static FriendshipItem provideInstance(
      Provider<BaseApplication> contextProvider,
      Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<UserProfilePhotoManager> userProfilePictureManagerProvider,
      Provider<FriendshipManager> friendshipManagerProvider) {
    // The constructor sets no dependencies, so the item is not ready for binding until the
    // injections below finish.
    FriendshipItem instance = new FriendshipItem();
    FeedItem_MembersInjector.injectContext(instance, contextProvider.get());
    FeedItem_MembersInjector.injectRes(instance, resProvider.get());
    FeedItem_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    FeedItem_MembersInjector.injectActivityStoryManager(instance, activityStoryManagerProvider.get());
    FeedItem_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    FeedItem_MembersInjector.injectLikeCommentHelper(instance, likeCommentHelperProvider.get());
    FeedItem_MembersInjector.injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelperProvider.get());
    // The two fields declared by FriendshipItem go through its own injector, after the FeedItem
    // fields are set.
    FriendshipItem_MembersInjector.injectUserProfilePictureManager(instance, userProfilePictureManagerProvider.get());
    FriendshipItem_MembersInjector.injectFriendshipManager(instance, friendshipManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the nine providers; nothing is resolved until get() is called.
   */
  public static FriendshipItem_Factory create(
      Provider<BaseApplication> contextProvider,
      Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<UserProfilePhotoManager> userProfilePictureManagerProvider,
      Provider<FriendshipManager> friendshipManagerProvider) {
    return new FriendshipItem_Factory(contextProvider, resProvider, userManagerProvider, activityStoryManagerProvider, analyticsProvider, likeCommentHelperProvider, activityFeedAnalyticsHelperProvider, userProfilePictureManagerProvider, friendshipManagerProvider);
  }

  /**
   * Returns a bare item with no fields injected; the caller must inject it before it is bound to a
   * view.
   */
  public static FriendshipItem newFriendshipItem() {
    return new FriendshipItem();
  }
}
