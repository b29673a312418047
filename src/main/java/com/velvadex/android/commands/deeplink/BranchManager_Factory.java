package com.velvadex.android.commands.deeplink;

import android.net.ConnectivityManager;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BranchManager_Factory implements Factory<BranchManager> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private BranchManager_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public BranchManager get() {
    return newInstance(analyticsManagerProvider.get(), dispatcherProvider.get(), connectivityManagerProvider.get());
  }

  public static BranchManager_Factory create(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new BranchManager_Factory(analyticsManagerProvider, dispatcherProvider, connectivityManagerProvider);
  }

  public static BranchManager newInstance(AnalyticsManager analyticsManager,
      DispatcherProvider dispatcherProvider, ConnectivityManager connectivityManager) {
    return new BranchManager(analyticsManager, dispatcherProvider, connectivityManager);
  }
}
