/*
 * Creates fully injected GroupLeaderboardItem instances for Dagger. It holds one Provider per
 * dependency: seven for fields inherited from FeedItem and four for the item's own formatters and
 * activity type manager. Each get call builds a new item and fills it in a fixed order, base
 * fields first, through the two members injectors' static setters.
 */
package com.velvadex.android.activity.feed;

import android.content.res.Resources;

import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.social.LikeCommentHelper;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.BaseApplication;
import com.ua.zenvenix.activitystory.ActivityStoryManager;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupLeaderboardItem_Factory implements Factory<GroupLeaderboardItem> {
  /**
   * Providers are stored as given; nothing is resolved until get or provideInstance runs.
   */
  private final Provider<BaseApplication> contextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ActivityStoryManager> activityStoryManagerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<LikeCommentHelper> likeCommentHelperProvider;

  private final Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<CaloriesFormat> caloriesFormatProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  public GroupLeaderboardItem_Factory(Provider<BaseApplication> contextProvider,
      Provider<Resources> resProvider, Provider<UserManager> userManagerProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider) {
    this.contextProvider = contextProvider;
    this.resProvider = resProvider;
    this.userManagerProvider = userManagerProvider;
    this.activityStoryManagerProvider = activityStoryManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.likeCommentHelperProvider = likeCommentHelperProvider;
    this.activityFeedAnalyticsHelperProvider = activityFeedAnalyticsHelperProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.caloriesFormatProvider = caloriesFormatProvider;
    this.activityTypeManagerProvider = activityTypeManagerProvider;
  }

  @Override
  public GroupLeaderboardItem get() {
    // No caching here: every call constructs a new item and calls each provider's get once.
    return provideInstance(contextProvider, resProvider, userManagerProvider,
        activityStoryManagerProvider, analyticsProvider, likeCommentHelperProvider, activityFeedAnalyticsHelperProvider, distanceFormatProvider, durationFormatProvider, caloriesFormatProvider, activityTypeManagerProvider);
  }

  public static GroupLeaderboardItem provideInstance(
      Provider<BaseApplication> contextProvider, Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider) {
    // The base FeedItem fields are injected before the item's own fields. Every field is set
    // before the instance is returned, so callers never receive a partly filled item from this
    // path.
    GroupLeaderboardItem instance = new GroupLeaderboardItem();
    FeedItem_MembersInjector.injectContext(instance, contextProvider.get());
    FeedItem_MembersInjector.injectRes(instance, resProvider.get());
    FeedItem_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    FeedItem_MembersInjector.injectActivityStoryManager(instance,
        activityStoryManagerProvider.get());
    FeedItem_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    FeedItem_MembersInjector.injectLikeCommentHelper(instance,
        likeCommentHelperProvider.get());
    FeedItem_MembersInjector.injectActivityFeedAnalyticsHelper(instance,
        activityFeedAnalyticsHelperProvider.get());
    // These setters assign the package-visible fields on GroupLeaderboardItem directly.
    GroupLeaderboardItem_MembersInjector.injectDistanceFormat(instance, distanceFormatProvider.get());
    GroupLeaderboardItem_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    GroupLeaderboardItem_MembersInjector.injectCaloriesFormat(instance, caloriesFormatProvider.get());
    GroupLeaderboardItem_MembersInjector.injectActivityTypeManager(instance, activityTypeManagerProvider.get());
    return instance;
  }

  public static GroupLeaderboardItem_Factory create(
      Provider<BaseApplication> contextProvider, Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider) {
    // Only wraps the providers; no dependency is requested until get is called.
    return new GroupLeaderboardItem_Factory(contextProvider, resProvider, userManagerProvider,
        activityStoryManagerProvider, analyticsProvider, likeCommentHelperProvider, activityFeedAnalyticsHelperProvider, distanceFormatProvider, durationFormatProvider, caloriesFormatProvider, activityTypeManagerProvider);
  }

  /**
   * Returns an item with every injected field still null; a members injector must run on it before
   * it is bound.
   */
  public static GroupLeaderboardItem newGroupLeaderboardItem() {
    return new GroupLeaderboardItem();
  }
}
