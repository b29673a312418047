package com.velvadex.android.commands.deeplink;

import android.app.Activity;
import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.dal.workouts.WorkoutManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeepLinkController_Factory implements Factory<DeepLinkController> {
  private final Provider<Context> contextProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<Activity> baseActivityProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DeepLinkRoutesProvider> deepLinkRoutesProvider;

  private DeepLinkController_Factory(Provider<Context> contextProvider,
      Provider<WorkoutManager> workoutManagerProvider, Provider<Activity> baseActivityProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeepLinkRoutesProvider> deepLinkRoutesProvider) {
    this.contextProvider = contextProvider;
    this.workoutManagerProvider = workoutManagerProvider;
    this.baseActivityProvider = baseActivityProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.deepLinkRoutesProvider = deepLinkRoutesProvider;
  }

  @Override
  public DeepLinkController get() {
    return newInstance(contextProvider.get(), workoutManagerProvider.get(), baseActivityProvider.get(), analyticsManagerProvider.get(), deepLinkRoutesProvider.get());
  }

  public static DeepLinkController_Factory create(Provider<Context> contextProvider,
      Provider<WorkoutManager> workoutManagerProvider, Provider<Activity> baseActivityProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeepLinkRoutesProvider> deepLinkRoutesProvider) {
    return new DeepLinkController_Factory(contextProvider, workoutManagerProvider, baseActivityProvider, analyticsManagerProvider, deepLinkRoutesProvider);
  }

  public static DeepLinkController newInstance(Context context, WorkoutManager workoutManager,
      Activity baseActivity, AnalyticsManager analyticsManager,
      DeepLinkRoutesProvider deepLinkRoutesProvider) {
    return new DeepLinkController(context, workoutManager, baseActivity, analyticsManager, deepLinkRoutesProvider);
  }
}
