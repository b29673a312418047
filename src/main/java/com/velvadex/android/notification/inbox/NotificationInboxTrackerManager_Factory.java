/*
 * Creates NotificationInboxTrackerManager objects, which take no constructor arguments and receive
 * their dependencies through fields. provideInstance calls the no-argument constructor and then
 * sets the inbox manager and the analytics manager through the members injector, pulling a fresh
 * value from each provider on every call. newNotificationInboxTrackerManager returns an instance
 * with both fields unset, so a caller must inject the fields before tracking anything.
 */
package com.velvadex.android.notification.inbox;

import com.velvadex.android.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationInboxTrackerManager_Factory
    implements Factory<NotificationInboxTrackerManager> {
  private final Provider<NotificationInboxManager> notificationInboxManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public NotificationInboxTrackerManager_Factory(
      Provider<NotificationInboxManager> notificationInboxManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.notificationInboxManagerProvider = notificationInboxManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public NotificationInboxTrackerManager get() {
    return provideInstance(notificationInboxManagerProvider, analyticsManagerProvider);
  }

  public static NotificationInboxTrackerManager provideInstance(
      Provider<NotificationInboxManager> notificationInboxManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Construction and field injection are separate steps, and the object is usable only after
    // both injector calls return.
    NotificationInboxTrackerManager instance = new NotificationInboxTrackerManager();
    NotificationInboxTrackerManager_MembersInjector.injectNotificationInboxManager(
        instance, notificationInboxManagerProvider.get());
    NotificationInboxTrackerManager_MembersInjector.injectAnalyticsManager(
        instance, analyticsManagerProvider.get());
    return instance;
  }

  public static NotificationInboxTrackerManager_Factory create(
      Provider<NotificationInboxManager> notificationInboxManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new NotificationInboxTrackerManager_Factory(
        notificationInboxManagerProvider, analyticsManagerProvider);
  }

  public static NotificationInboxTrackerManager newNotificationInboxTrackerManager() {
    return new NotificationInboxTrackerManager();
  }
}
