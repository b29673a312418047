package com.velvadex.android.common;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.os.PowerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates the device-settings reader from the application context and three system services;
 * unscoped, so each injection gets its own.
 */
public final class SystemSettings_Factory implements Factory<SystemSettings> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<PowerManager> powerManagerProvider;

  private final Provider<ActivityManager> activityManagerProvider;

  private SystemSettings_Factory(Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<PowerManager> powerManagerProvider,
      Provider<ActivityManager> activityManagerProvider) {
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.powerManagerProvider = powerManagerProvider;
    this.activityManagerProvider = activityManagerProvider;
  }

  @Override
  public SystemSettings get() {
    return newInstance(contextProvider.get(), notificationManagerProvider.get(), powerManagerProvider.get(), activityManagerProvider.get());
  }

  public static SystemSettings_Factory create(Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<PowerManager> powerManagerProvider,
      Provider<ActivityManager> activityManagerProvider) {
    return new SystemSettings_Factory(contextProvider, notificationManagerProvider, powerManagerProvider, activityManagerProvider);
  }

  public static SystemSettings newInstance(Context context, NotificationManager notificationManager,
      PowerManager powerManager, ActivityManager activityManager) {
    return new SystemSettings(context, notificationManager, powerManager, activityManager);
  }
}
