package com.velvadex.android.commands.deeplink.routers;

import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.rollout.RolloutManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WorkoutCommentsRouter_Factory implements Factory<WorkoutCommentsRouter> {
  private final Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private WorkoutCommentsRouter_Factory(Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    this.activityFeedAnalyticsHelperProvider = activityFeedAnalyticsHelperProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  @Override
  public WorkoutCommentsRouter get() {
    return newInstance(activityFeedAnalyticsHelperProvider.get(), rolloutManagerProvider.get());
  }

  public static WorkoutCommentsRouter_Factory create(
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    return new WorkoutCommentsRouter_Factory(activityFeedAnalyticsHelperProvider, rolloutManagerProvider);
  }

  public static WorkoutCommentsRouter newInstance(ActivityFeedAnalyticsHelper activityFeedAnalyticsHelper,
      RolloutManager rolloutManager) {
    return new WorkoutCommentsRouter(activityFeedAnalyticsHelper, rolloutManager);
  }
}
