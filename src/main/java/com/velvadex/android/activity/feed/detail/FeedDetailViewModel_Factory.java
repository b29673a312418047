package com.velvadex.android.activity.feed.detail;

import com.ua.zenvenix.premium.user.UserManager;
import com.velvadex.android.activity.feed.FeedRepository;
import com.velvadex.android.activity.feed.ModerationHelper;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a FeedDetailViewModel from six providers; each get call asks every provider once, so
 * scoping decides sharing.
 */
public final class FeedDetailViewModel_Factory implements Factory<FeedDetailViewModel> {
  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<ActivityFeedAnalyticsHelper> analyticsHelperProvider;

  private final Provider<ModerationHelper> moderationHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  private FeedDetailViewModel_Factory(Provider<FeedRepository> feedRepositoryProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<ActivityFeedAnalyticsHelper> analyticsHelperProvider, Provider<ModerationHelper> moderationHelperProvider, Provider<UserManager> userManagerProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.moderationHelperProvider = moderationHelperProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public FeedDetailViewModel get() {
    return newInstance(feedRepositoryProvider.get(), analyticsManagerProvider.get(), dispatcherProviderProvider.get(), analyticsHelperProvider.get(), moderationHelperProvider.get(), userManagerProvider.get());
  }

  /**
   * Only stores the providers; none is called here.
   */
  public static FeedDetailViewModel_Factory create(Provider<FeedRepository> feedRepositoryProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<ActivityFeedAnalyticsHelper> analyticsHelperProvider, Provider<ModerationHelper> moderationHelperProvider, Provider<UserManager> userManagerProvider) {
    return new FeedDetailViewModel_Factory(feedRepositoryProvider, analyticsManagerProvider, dispatcherProviderProvider, analyticsHelperProvider, moderationHelperProvider, userManagerProvider);
  }

  /**
   * Direct construction with ready dependencies, used by get and usable without any providers.
   */
  public static FeedDetailViewModel newInstance(FeedRepository feedRepository, AnalyticsManager analyticsManager, DispatcherProvider dispatcherProvider, ActivityFeedAnalyticsHelper analyticsHelper, ModerationHelper moderationHelper, UserManager userManager) {
    return new FeedDetailViewModel(feedRepository, analyticsManager, dispatcherProvider, analyticsHelper, moderationHelper, userManager);
  }
}
