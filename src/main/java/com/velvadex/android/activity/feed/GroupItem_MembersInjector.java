/*
 * Injects dependencies into a GroupItem that already exists, using eight providers captured at
 * construction or through create. injectMembers sets the seven fields common to feed items through
 * FeedItem_MembersInjector. It then sets the groupUserManager field through the static
 * injectGroupUserManager, which GroupItem_Factory also calls when it builds an item itself.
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupItem_MembersInjector implements MembersInjector<GroupItem> {
  /**
   * Held as providers, so the lookups happen at each injectMembers call rather than once when the
   * injector is built.
   */
  private final Provider<BaseApplication> contextProvider;
  private final Provider<Resources> resProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<ActivityStoryManager> activityStoryManagerProvider;
  private final Provider<AnalyticsManager> analyticsProvider;
  private final Provider<LikeCommentHelper> likeCommentHelperProvider;
  private final Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;
  private final Provider<GroupUserManager> groupUserManagerProvider;

  public GroupItem_MembersInjector(Provider<BaseApplication> contextProvider,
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

  /**
   * Static counterpart of the constructor; each call returns a new injector sharing the given
   * providers.
   */
  public static MembersInjector<GroupItem> create(Provider<BaseApplication> contextProvider,
      Provider<Resources> resProvider, Provider<UserManager> userManagerProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<GroupUserManager> groupUserManagerProvider) {
    return new GroupItem_MembersInjector(contextProvider, resProvider, userManagerProvider, activityStoryManagerProvider, analyticsProvider, likeCommentHelperProvider, activityFeedAnalyticsHelperProvider, groupUserManagerProvider);
  }

  /**
   * Running this again on the same item calls every provider again and overwrites all eight fields
   * with whatever they return now.
   */
  @Override
  public void injectMembers(GroupItem instance) {
    FeedItem_MembersInjector.injectContext(instance, contextProvider.get());
    FeedItem_MembersInjector.injectRes(instance, resProvider.get());
    FeedItem_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    FeedItem_MembersInjector.injectActivityStoryManager(instance, activityStoryManagerProvider.get());
    FeedItem_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    FeedItem_MembersInjector.injectLikeCommentHelper(instance, likeCommentHelperProvider.get());
    FeedItem_MembersInjector.injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelperProvider.get());
    injectGroupUserManager(instance, groupUserManagerProvider.get());
  }

  /**
   * Writes the public field directly without checks; joinClicked in GroupItem dereferences this
   * field, so it must be set before a join is attempted.
   */
  public static void injectGroupUserManager(GroupItem instance,
      GroupUserManager groupUserManager) {
    instance.groupUserManager = groupUserManager;
  }
}
