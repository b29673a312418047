/*
 * Builds FriendFeedListViewModel instances for Dagger. create stores seven Providers, and each get
 * call asks every Provider for one value and passes them to newInstance, which calls the view
 * model constructor. get passes values by position, so the Provider order (user manager first,
 * then feed repository) must match the constructor's parameter order. get never caches, so each
 * call returns a new view model even when the Providers return shared objects.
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

public final class FriendFeedListViewModel_Factory implements Factory<FriendFeedListViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<ActivityFeedAnalyticsHelper> feedAnalyticsProvider;

  private final Provider<ModerationHelper> moderationHelperProvider;

  private final Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider;

  /**
   * Private, so factories come only from create. The constructor only stores the Providers and
   * resolves none of them, so building the factory creates no dependencies yet.
   */
  private FriendFeedListViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<ActivityFeedAnalyticsHelper> feedAnalyticsProvider,
      Provider<ModerationHelper> moderationHelperProvider,
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider) {
    this.userManagerProvider = userManagerProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.analyticsProvider = analyticsProvider;
    this.feedAnalyticsProvider = feedAnalyticsProvider;
    this.moderationHelperProvider = moderationHelperProvider;
    this.workoutAttributionHelperProvider = workoutAttributionHelperProvider;
  }

  @Override
  public FriendFeedListViewModel get() {
    // Each Provider.get is called once per call, in field order. Whatever a Provider returns,
    // fresh or shared, goes straight into the constructor.
    return newInstance(userManagerProvider.get(), feedRepositoryProvider.get(), dispatcherProvider.get(), analyticsProvider.get(), feedAnalyticsProvider.get(), moderationHelperProvider.get(), workoutAttributionHelperProvider.get());
  }

  /**
   * Takes Providers in the same order as the constructor and returns a new factory on each call.
   * The arguments are not checked for null.
   */
  public static FriendFeedListViewModel_Factory create(
      Provider<UserManager> userManagerProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<ActivityFeedAnalyticsHelper> feedAnalyticsProvider,
      Provider<ModerationHelper> moderationHelperProvider,
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider) {
    return new FriendFeedListViewModel_Factory(userManagerProvider, feedRepositoryProvider, dispatcherProvider, analyticsProvider, feedAnalyticsProvider, moderationHelperProvider, workoutAttributionHelperProvider);
  }

  /**
   * Builds the view model from values that are already resolved, with no Providers involved. The
   * order is user manager, feed repository, dispatcher, analytics manager, feed analytics helper,
   * moderation helper, workout attribution helper.
   */
  public static FriendFeedListViewModel newInstance(UserManager userManager,
      FeedRepository feedRepository, DispatcherProvider dispatcher,
      AnalyticsManager analyticsManager, ActivityFeedAnalyticsHelper feedAnalyticsHelper,
      ModerationHelper moderationHelper, WorkoutAttributionHelper workoutAttributionHelper) {
    return new FriendFeedListViewModel(userManager, feedRepository, dispatcher, analyticsManager, feedAnalyticsHelper, moderationHelper, workoutAttributionHelper);
  }
}
