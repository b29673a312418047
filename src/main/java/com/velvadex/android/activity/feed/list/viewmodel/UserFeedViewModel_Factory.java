/*
 * Builds UserFeedViewModel instances for Dagger. create stores seven Providers, and get resolves
 * each one and passes the values to newInstance, which calls the constructor. Unlike the friend
 * feed factory, the feed repository comes before the user manager here, and that order must match
 * UserFeedViewModel's constructor because values are passed by position. Every get call returns a
 * new view model.
 */
package com.velvadex.android.activity.feed.list.viewmodel;

import com.velvadex.android.activity.feed.FeedRepository;
import com.velvadex.android.activity.feed.ModerationHelper;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.workout.WorkoutAttributionHelper;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserFeedViewModel_Factory implements Factory<UserFeedViewModel> {
  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<ActivityFeedAnalyticsHelper> feedAnalyticsProvider;

  private final Provider<ModerationHelper> moderationHelperProvider;

  private final Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider;

  /**
   * Private, so factories come only from create. It stores the Providers without calling any of
   * them.
   */
  private UserFeedViewModel_Factory(Provider<FeedRepository> feedRepositoryProvider,
      Provider<UserManager> userManagerProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<ActivityFeedAnalyticsHelper> feedAnalyticsProvider,
      Provider<ModerationHelper> moderationHelperProvider,
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.analyticsProvider = analyticsProvider;
    this.feedAnalyticsProvider = feedAnalyticsProvider;
    this.moderationHelperProvider = moderationHelperProvider;
    this.workoutAttributionHelperProvider = workoutAttributionHelperProvider;
  }

  @Override
  public UserFeedViewModel get() {
    // Calls each Provider once per call, in field order, and forwards the results unchanged.
    return newInstance(feedRepositoryProvider.get(), userManagerProvider.get(), dispatcherProvider.get(), analyticsProvider.get(), feedAnalyticsProvider.get(), moderationHelperProvider.get(), workoutAttributionHelperProvider.get());
  }

  /**
   * Takes the Providers in constructor order (feed repository first) and returns a new factory on
   * each call, with no null checks.
   */
  public static UserFeedViewModel_Factory create(Provider<FeedRepository> feedRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<ActivityFeedAnalyticsHelper> feedAnalyticsProvider,
      Provider<ModerationHelper> moderationHelperProvider,
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider) {
    return new UserFeedViewModel_Factory(feedRepositoryProvider, userManagerProvider, dispatcherProvider, analyticsProvider, feedAnalyticsProvider, moderationHelperProvider, workoutAttributionHelperProvider);
  }

  /**
   * Builds the view model directly from resolved values. The order is feed repository, user
   * manager, dispatcher, analytics manager, feed analytics helper, moderation helper, workout
   * attribution helper.
   */
  public static UserFeedViewModel newInstance(FeedRepository feedRepository,
      UserManager userManager, DispatcherProvider dispatcher, AnalyticsManager analyticsManager,
      ActivityFeedAnalyticsHelper feedAnalyticsHelper, ModerationHelper moderationHelper,
      WorkoutAttributionHelper workoutAttributionHelper) {
    return new UserFeedViewModel(feedRepository, userManager, dispatcher, analyticsManager, feedAnalyticsHelper, moderationHelper, workoutAttributionHelper);
  }
}
