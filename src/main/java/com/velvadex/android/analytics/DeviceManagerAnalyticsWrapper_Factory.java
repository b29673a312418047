package com.velvadex.android.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceManagerAnalyticsWrapper_Factory implements Factory<DeviceManagerAnalyticsWrapper> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public DeviceManagerAnalyticsWrapper_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public DeviceManagerAnalyticsWrapper get() {
    return newInstance(analyticsManagerProvider.get());
  }

  public static DeviceManagerAnalyticsWrapper_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new DeviceManagerAnalyticsWrapper_Factory(analyticsManagerProvider);
  }

  public static DeviceManagerAnalyticsWrapper newInstance(AnalyticsManager analyticsManager) {
    return new DeviceManagerAnalyticsWrapper(analyticsManager);
  }
}
