/*
 * Dagger factory that builds a DeviceSyncNotificationManager by calling its empty constructor and
 * then setting its three fields through the members injector's static setters. Every get() builds
 * a new, fully injected instance, pulling each dependency from its provider at that moment.
 */
package com.velvadex.android.device.managers;

import android.app.NotificationManager;

import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.messaging.NotificationChannelHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceSyncNotificationManager_Factory implements Factory<DeviceSyncNotificationManager> {
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<NotificationChannelHelper> notificationChannelHelperProvider;

  public DeviceSyncNotificationManager_Factory(Provider<BaseApplication> appContextProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationChannelHelper> notificationChannelHelperProvider) {
    this.appContextProvider = appContextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.notificationChannelHelperProvider = notificationChannelHelperProvider;
  }

  /**
   * Delegates to provideInstance, keeping no instance between calls.
   */
  @Override
  public DeviceSyncNotificationManager get() {
    return provideInstance(appContextProvider, notificationManagerProvider, notificationChannelHelperProvider);
  }

  /**
   * Order is construct, then context, notification manager and channel helper; if a provider
   * throws, the half-built instance is never returned.
   */
  public static DeviceSyncNotificationManager provideInstance(
      Provider<BaseApplication> appContextProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationChannelHelper> notificationChannelHelperProvider) {
    DeviceSyncNotificationManager instance = new DeviceSyncNotificationManager();
    DeviceSyncNotificationManager_MembersInjector.injectAppContext(instance, appContextProvider.get());
    DeviceSyncNotificationManager_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    DeviceSyncNotificationManager_MembersInjector.injectNotificationChannelHelper(instance, notificationChannelHelperProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is asked for a value until get().
   */
  public static DeviceSyncNotificationManager_Factory create(
      Provider<BaseApplication> appContextProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationChannelHelper> notificationChannelHelperProvider) {
    return new DeviceSyncNotificationManager_Factory(appContextProvider, notificationManagerProvider, notificationChannelHelperProvider);
  }

  /**
   * Returns an instance with all three fields still null, so its caller must inject it before use.
   */
  public static DeviceSyncNotificationManager newDeviceSyncNotificationManager() {
    return new DeviceSyncNotificationManager();
  }
}
