package com.velvadex.android.activity.record.communitymetrics;

import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.CommunityMetricStorage;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.rollout.RolloutManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@javax.annotation.Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://google.github.io/dagger"
)
public final class CommunityMetricsController_Factory implements Factory<CommunityMetricsController> {
  private final Provider<Context> contextProvider;

  private final Provider<CommunityMetricStorage> communityMetricStorageProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  public CommunityMetricsController_Factory(
      Provider<Context> contextProvider,
      Provider<CommunityMetricStorage> communityMetricStorageProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<EventBus> eventBusProvider) {
    this.contextProvider = contextProvider;
    this.communityMetricStorageProvider = communityMetricStorageProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public CommunityMetricsController get() {
    return provideInstance(contextProvider, communityMetricStorageProvider, analyticsManagerProvider, rolloutManagerProvider, userManagerProvider, eventBusProvider);
  }

  public static CommunityMetricsController provideInstance(
      Provider<Context> contextProvider,
      Provider<CommunityMetricStorage> communityMetricStorageProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<EventBus> eventBusProvider) {
    CommunityMetricsController instance = new CommunityMetricsController();
    CommunityMetricsController_MembersInjector.injectContext(instance, contextProvider.get());
    CommunityMetricsController_MembersInjector.injectCommunityMetricStorage(instance, communityMetricStorageProvider.get());
    CommunityMetricsController_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    CommunityMetricsController_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
    CommunityMetricsController_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    CommunityMetricsController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }

  public static CommunityMetricsController_Factory create(
      Provider<Context> contextProvider,
      Provider<CommunityMetricStorage> communityMetricStorageProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<EventBus> eventBusProvider) {
    return new CommunityMetricsController_Factory(contextProvider, communityMetricStorageProvider, analyticsManagerProvider, rolloutManagerProvider, userManagerProvider, eventBusProvider);
  }

  public static CommunityMetricsController newCommunityMetricsController() {
    return new CommunityMetricsController();
  }
}
