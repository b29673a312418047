/*
 * Builds OneSignalManager objects for Dagger from eight Providers, one for each constructor
 * dependency. Dagger calls the static create() with the providers, then calls get() on the factory
 * whenever a manager is needed. get() resolves every provider and passes the values to
 * newInstance(), which calls the constructor. Code that already holds the dependencies can call
 * newInstance() directly. The factory stores nothing but the providers and keeps no manager, so
 * each get() call builds a new OneSignalManager.
 */
package com.velvadex.android.messaging.onesignal;

import android.app.NotificationManager;
import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.dal.notificationsettings.NotificationSettingsStore;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OneSignalManager_Factory implements Factory<OneSignalManager> {
  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<NotificationSettingsStore> notificationSettingsStoreProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<OneSignalIAMManager> oneSignalIAMManagerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Private, so instances come only from create(); each provider is stored as given, without null
   * checks.
   */
  private OneSignalManager_Factory(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<NotificationSettingsStore> notificationSettingsStoreProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<OneSignalIAMManager> oneSignalIAMManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.notificationSettingsStoreProvider = notificationSettingsStoreProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.oneSignalIAMManagerProvider = oneSignalIAMManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public OneSignalManager get() {
    // Each provider is asked again on every call. A scoped binding may hand back a shared object
    // while an unscoped one builds a fresh one, and an exception from any provider stops
    // construction. Arguments are passed in constructor-parameter order.
    return newInstance(contextProvider.get(), userManagerProvider.get(), permissionsManagerProvider.get(), notificationSettingsStoreProvider.get(), analyticsManagerProvider.get(), oneSignalIAMManagerProvider.get(), notificationManagerProvider.get(), dispatcherProvider.get());
  }

  public static OneSignalManager_Factory create(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<NotificationSettingsStore> notificationSettingsStoreProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<OneSignalIAMManager> oneSignalIAMManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new OneSignalManager_Factory(contextProvider, userManagerProvider, permissionsManagerProvider, notificationSettingsStoreProvider, analyticsManagerProvider, oneSignalIAMManagerProvider, notificationManagerProvider, dispatcherProvider);
  }

  public static OneSignalManager newInstance(Context context, UserManager userManager,
      PermissionsManager permissionsManager, NotificationSettingsStore notificationSettingsStore,
      AnalyticsManager analyticsManager, OneSignalIAMManager oneSignalIAMManager,
      NotificationManager notificationManager, DispatcherProvider dispatcherProvider) {
    // Takes the dependencies already resolved and passes them straight to the constructor in the
    // same order that get() uses, so both paths build identical managers from identical inputs.
    return new OneSignalManager(context, userManager, permissionsManager, notificationSettingsStore, analyticsManager, oneSignalIAMManager, notificationManager, dispatcherProvider);
  }
}
