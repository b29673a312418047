package com.velvadex.android.activity.dashboard.viewmodel;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.internal.usergoal.UserGoalManager;
import com.ua.zenvenix.internal.usergoalprogress.UserGoalProgressManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.stats.UserStatsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DashboardTabViewModel_Factory implements Factory<DashboardTabViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<UserStatsManager> userStatsManagerProvider;

  private final Provider<UserGoalProgressManager> goalProgressManagerProvider;

  private final Provider<UserGoalManager> userGoalManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private DashboardTabViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<UserStatsManager> userStatsManagerProvider,
      Provider<UserGoalProgressManager> goalProgressManagerProvider,
      Provider<UserGoalManager> userGoalManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.userManagerProvider = userManagerProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.userStatsManagerProvider = userStatsManagerProvider;
    this.goalProgressManagerProvider = goalProgressManagerProvider;
    this.userGoalManagerProvider = userGoalManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DashboardTabViewModel get() {
    return newInstance(userManagerProvider.get(), premiumManagerProvider.get(), userStatsManagerProvider.get(), goalProgressManagerProvider.get(), userGoalManagerProvider.get(), analyticsManagerProvider.get(), dispatcherProvider.get());
  }

  public static DashboardTabViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<UserStatsManager> userStatsManagerProvider,
      Provider<UserGoalProgressManager> goalProgressManagerProvider,
      Provider<UserGoalManager> userGoalManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new DashboardTabViewModel_Factory(userManagerProvider, premiumManagerProvider, userStatsManagerProvider, goalProgressManagerProvider, userGoalManagerProvider, analyticsManagerProvider, dispatcherProvider);
  }

  public static DashboardTabViewModel newInstance(UserManager userManager,
      PremiumManager premiumManager, UserStatsManager userStatsManager,
      UserGoalProgressManager goalProgressManager, UserGoalManager userGoalManager,
      AnalyticsManager analyticsManager, DispatcherProvider dispatcherProvider) {
    return new DashboardTabViewModel(userManager, premiumManager, userStatsManager, goalProgressManager, userGoalManager, analyticsManager, dispatcherProvider);
  }
}
