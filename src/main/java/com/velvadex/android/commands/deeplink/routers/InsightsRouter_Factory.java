package com.velvadex.android.commands.deeplink.routers;

import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.rollout.RolloutManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InsightsRouter_Factory implements Factory<InsightsRouter> {
  private final Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private InsightsRouter_Factory(Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    this.activityFeedAnalyticsHelperProvider = activityFeedAnalyticsHelperProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  @Override
  public InsightsRouter get() {
    return newInstance(activityFeedAnalyticsHelperProvider.get(), rolloutManagerProvider.get());
  }

  public static InsightsRouter_Factory create(
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    return new InsightsRouter_Factory(activityFeedAnalyticsHelperProvider, rolloutManagerProvider);
  }

  public static InsightsRouter newInstance(ActivityFeedAnalyticsHelper activityFeedAnalyticsHelper,
      RolloutManager rolloutManager) {
    return new InsightsRouter(activityFeedAnalyticsHelper, rolloutManager);
  }
}
