/*
 * Dagger members injector that sets the application context, notification manager and notification
 * channel helper fields of an existing DeviceSyncNotificationManager. The factory uses only its
 * static setters, while injectMembers serves an instance constructed by other code.
 */
package com.velvadex.android.device.managers;

import android.app.NotificationManager;

import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.messaging.NotificationChannelHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceSyncNotificationManager_MembersInjector implements MembersInjector<DeviceSyncNotificationManager> {
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<NotificationChannelHelper> notificationChannelHelperProvider;

  public DeviceSyncNotificationManager_MembersInjector(
      Provider<BaseApplication> appContextProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationChannelHelper> notificationChannelHelperProvider) {
    this.appContextProvider = appContextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.notificationChannelHelperProvider = notificationChannelHelperProvider;
  }

  /**
   * Stores the providers without calling them.
   */
  public static MembersInjector<DeviceSyncNotificationManager> create(
      Provider<BaseApplication> appContextProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationChannelHelper> notificationChannelHelperProvider) {
    return new DeviceSyncNotificationManager_MembersInjector(appContextProvider, notificationManagerProvider, notificationChannelHelperProvider);
  }

  /**
   * Fetches each dependency once per call, in the same order the factory uses, and overwrites any
   * value already in the fields.
   */
  @Override
  public void injectMembers(DeviceSyncNotificationManager instance) {
    injectAppContext(instance, appContextProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectNotificationChannelHelper(instance, notificationChannelHelperProvider.get());
  }

  /**
   * Each setter writes the package-private field directly, which works only because this class
   * shares the manager's package; a null argument is stored as is.
   */
  public static void injectAppContext(DeviceSyncNotificationManager instance,
      BaseApplication appContext) {
    instance.appContext = appContext;
  }

  public static void injectNotificationManager(DeviceSyncNotificationManager instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  /**
   * The channel helper must be set before createSyncNotification runs, since that method uses it
   * to assign the notification channel.
   */
  public static void injectNotificationChannelHelper(DeviceSyncNotificationManager instance,
      NotificationChannelHelper notificationChannelHelper) {
    instance.notificationChannelHelper = notificationChannelHelper;
  }
}
