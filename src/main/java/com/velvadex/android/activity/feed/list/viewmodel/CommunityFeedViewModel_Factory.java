package com.velvadex.android.activity.feed.list.viewmodel;

import com.ua.zenvenix.premium.user.UserManager;
import com.velvadex.android.activity.feed.FeedRepository;
import com.velvadex.android.activity.feed.ModerationHelper;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppFlavorProvider;
import com.velvadex.android.workout.WorkoutAttributionHelper;
import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a CommunityFeedViewModel from eight providers; each get call asks every provider once, so
 * scoping decides sharing.
 */
public final class CommunityFeedViewModel_Factory implements Factory<CommunityFeedViewModel> {
  private final Provider<FeedRepository> repositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

  private final Provider<ModerationHelper> moderationHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider;

  private final Provider<AppFlavorProvider> appFlavorProviderProvider;

  private CommunityFeedViewModel_Factory(Provider<FeedRepository> repositoryProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider, Provider<ModerationHelper> moderationHelperProvider, Provider<UserManager> userManagerProvider, Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider, Provider<AppFlavorProvider> appFlavorProviderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.activityFeedAnalyticsHelperProvider = activityFeedAnalyticsHelperProvider;
    this.moderationHelperProvider = moderationHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.workoutAttributionHelperProvider = workoutAttributionHelperProvider;
    this.appFlavorProviderProvider = appFlavorProviderProvider;
  }

  @Override
  public CommunityFeedViewModel get() {
    return newInstance(repositoryProvider.get(), analyticsManagerProvider.get(), dispatcherProviderProvider.get(), activityFeedAnalyticsHelperProvider.get(), moderationHelperProvider.get(), userManagerProvider.get(), workoutAttributionHelperProvider.get(), appFlavorProviderProvider.get());
  }

  /**
   * Only stores the providers; none is called here.
   */
  public static CommunityFeedViewModel_Factory create(Provider<FeedRepository> repositoryProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider, Provider<ModerationHelper> moderationHelperProvider, Provider<UserManager> userManagerProvider, Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider, Provider<AppFlavorProvider> appFlavorProviderProvider) {
    return new CommunityFeedViewModel_Factory(repositoryProvider, analyticsManagerProvider, dispatcherProviderProvider, activityFeedAnalyticsHelperProvider, moderationHelperProvider, userManagerProvider, workoutAttributionHelperProvider, appFlavorProviderProvider);
  }

  /**
   * Direct construction with ready dependencies, used by get and usable without any providers.
   */
  public static CommunityFeedViewModel newInstance(FeedRepository repository, AnalyticsManager analyticsManager, DispatcherProvider dispatcherProvider, ActivityFeedAnalyticsHelper activityFeedAnalyticsHelper, ModerationHelper moderationHelper, UserManager userManager, WorkoutAttributionHelper workoutAttributionHelper, AppFlavorProvider appFlavorProvider) {
    return new CommunityFeedViewModel(repository, analyticsManager, dispatcherProvider, activityFeedAnalyticsHelper, moderationHelper, userManager, workoutAttributionHelper, appFlavorProvider);
  }
}
