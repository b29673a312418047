package com.velvadex.android.sync.engine;

import com.velvadex.android.rollout.RolloutManager;

import dagger.internal.Factory;

import io.uacf.inbox.sdk.UacfNotificationSdk;

import javax.inject.Provider;

public final class BackgroundSyncEngineCallback_Factory implements Factory<BackgroundSyncEngineCallback> {
  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<UacfNotificationSdk> notificationSdkProvider;

  private BackgroundSyncEngineCallback_Factory(Provider<RolloutManager> rolloutManagerProvider,
      Provider<UacfNotificationSdk> notificationSdkProvider) {
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.notificationSdkProvider = notificationSdkProvider;
  }

  @Override
  public BackgroundSyncEngineCallback get() {
    return newInstance(rolloutManagerProvider.get(), notificationSdkProvider.get());
  }

  public static BackgroundSyncEngineCallback_Factory create(
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<UacfNotificationSdk> notificationSdkProvider) {
    return new BackgroundSyncEngineCallback_Factory(rolloutManagerProvider, notificationSdkProvider);
  }

  public static BackgroundSyncEngineCallback newInstance(RolloutManager rolloutManager,
      UacfNotificationSdk notificationSdk) {
    return new BackgroundSyncEngineCallback(rolloutManager, notificationSdk);
  }
}
