package com.velvadex.android.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates ViewTrackingAnalyticsHelper over the analytics manager.
 */
public final class ViewTrackingAnalyticsHelper_Factory implements Factory<ViewTrackingAnalyticsHelper> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ViewTrackingAnalyticsHelper_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ViewTrackingAnalyticsHelper get() {
    return newInstance(analyticsManagerProvider.get());
  }

  public static ViewTrackingAnalyticsHelper_Factory create(Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ViewTrackingAnalyticsHelper_Factory(analyticsManagerProvider);
  }

  public static ViewTrackingAnalyticsHelper newInstance(AnalyticsManager analyticsManager) {
    return new ViewTrackingAnalyticsHelper(analyticsManager);
  }
}
