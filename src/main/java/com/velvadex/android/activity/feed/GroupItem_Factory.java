/*
 * Builds fully populated GroupItem objects on demand. get() forwards the eight stored providers to
 * the static provideInstance, which constructs a new item with the no-argument constructor. It
 * then fills the seven shared feed-item fields through FeedItem_MembersInjector, followed by the
 * group user manager through GroupItem_MembersInjector. create and the constructor only capture
 * the providers, and newGroupItem returns an item with none of those fields set.
 */
package com.velvadex.android.activity.feed;

import android.content.res.Resources;

import com.velvadex.android.activity.social.LikeCommentHelper;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.BaseApplication;
import com.ua.zenvenix.activitystory.ActivityStoryManager;
import com.ua.zenvenix.group.user.GroupUserManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupItem_Factory implements Factory<GroupItem> {
  /**
   * Providers rather than values, so every built item triggers a fresh get() on each of them.
   */
  private final Provider<BaseApplication> contextProvider;
  private final Provider<Resources> resProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<ActivityStoryManager> activityStoryManagerProvider;
  private final Provider<AnalyticsManager> analyticsProvider;
  private final Provider<LikeCommentHelper> likeCommentHelperProvider;
  private final Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;
  private final Provider<GroupUserManager> groupUserManagerProvider;

  public GroupItem_Factory(Provider<BaseApplication> contextProvider,
      Provider<Resources> resProvider, Provider<UserManager> userManagerProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<GroupUserManager> groupUserManagerProvider) {
    this.contextProvider = contextProvider;
    this.resProvider = resProvider;
    this.userManagerProvider = userManagerProvider;
    this.activityStoryManagerProvider = activityStoryManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.likeCommentHelperProvider = likeCommentHelperProvider;
    this.activityFeedAnalyticsHelperProvider = activityFeedAnalyticsHelperProvider;
    this.groupUserManagerProvider = groupUserManagerProvider;
  }

  @Override
  public GroupItem get() {
    // Every call yields a separate GroupItem; nothing is cached here, so two calls return two
    // distinct items.
    return provideInstance(contextProvider, resProvider, userManagerProvider, activityStoryManagerProvider, analyticsProvider, likeCommentHelperProvider, activityFeedAnalyticsHelperProvider, groupUserManagerProvider);
  }

  /**
   * Static, so callers holding providers can build an item without a factory instance. The object
   * exists first, then the base-class fields are set, then the subclass field, so the item is only
   * returned with all eight fields set, unless a provider throws.
   */
  public static GroupItem provideInstance(Provider<BaseApplication> contextProvider,
      Provider<Resources> resProvider, Provider<UserManager> userManagerProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<GroupUserManager> groupUserManagerProvider) {
    GroupItem instance = new GroupItem();
    FeedItem_MembersInjector.injectContext(instance, contextProvider.get());
    FeedItem_MembersInjector.injectRes(instance, resProvider.get());
    FeedItem_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    FeedItem_MembersInjector.injectActivityStoryManager(instance, activityStoryManagerProvider.get());
    FeedItem_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    FeedItem_MembersInjector.injectLikeCommentHelper(instance, likeCommentHelperProvider.get());
    FeedItem_MembersInjector.injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelperProvider.get());
    // Reuses the members injector's static setter, so the subclass field is written the same way
    // whether the item was built here or injected after construction.
    GroupItem_MembersInjector.injectGroupUserManager(instance, groupUserManagerProvider.get());
    return instance;
  }

  public static GroupItem_Factory create(Provider<BaseApplication> contextProvider,
      Provider<Resources> resProvider, Provider<UserManager> userManagerProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<GroupUserManager> groupUserManagerProvider) {
    return new GroupItem_Factory(contextProvider, resProvider, userManagerProvider, activityStoryManagerProvider, analyticsProvider, likeCommentHelperProvider, activityFeedAnalyticsHelperProvider, groupUserManagerProvider);
  }

  /**
   * Construction only: none of the eight fields set by provideInstance are filled, so the item
   * needs a members injector before anything that uses them.
   */
  public static GroupItem newGroupItem() {
    return new GroupItem();
  }
}
