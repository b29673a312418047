package com.velvadex.android.activity.dashboard.viewmodel;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.trainingplan.TrainingPlanSettings;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DashboardPagerViewModel_Factory implements Factory<DashboardPagerViewModel> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TrainingPlanSettings> trainingPlanSettingsProvider;

  private DashboardPagerViewModel_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TrainingPlanSettings> trainingPlanSettingsProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.trainingPlanSettingsProvider = trainingPlanSettingsProvider;
  }

  @Override
  public DashboardPagerViewModel get() {
    return newInstance(analyticsManagerProvider.get(), trainingPlanSettingsProvider.get());
  }

  public static DashboardPagerViewModel_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TrainingPlanSettings> trainingPlanSettingsProvider) {
    return new DashboardPagerViewModel_Factory(analyticsManagerProvider, trainingPlanSettingsProvider);
  }

  public static DashboardPagerViewModel newInstance(AnalyticsManager analyticsManager,
      TrainingPlanSettings trainingPlanSettings) {
    return new DashboardPagerViewModel(analyticsManager, trainingPlanSettings);
  }
}
