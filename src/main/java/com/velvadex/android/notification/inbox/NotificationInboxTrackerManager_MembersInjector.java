/*
 * Sets the two field dependencies of an existing NotificationInboxTrackerManager. injectMembers
 * asks each provider for a value and writes it straight into the field, the inbox manager first
 * and the analytics manager second. The factory calls the same static inject methods with ready
 * values, so both ways of creating the object assign the fields in the same way.
 */
package com.velvadex.android.notification.inbox;

import com.velvadex.android.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationInboxTrackerManager_MembersInjector
    implements MembersInjector<NotificationInboxTrackerManager> {
  private final Provider<NotificationInboxManager> notificationInboxManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public NotificationInboxTrackerManager_MembersInjector(
      Provider<NotificationInboxManager> notificationInboxManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.notificationInboxManagerProvider = notificationInboxManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<NotificationInboxTrackerManager> create(
      Provider<NotificationInboxManager> notificationInboxManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new NotificationInboxTrackerManager_MembersInjector(
        notificationInboxManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(NotificationInboxTrackerManager instance) {
    // Calling injectMembers again replaces both fields with whatever the providers return at that
    // time.
    injectNotificationInboxManager(instance, notificationInboxManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectNotificationInboxManager(
      NotificationInboxTrackerManager instance,
      NotificationInboxManager notificationInboxManager) {
    instance.notificationInboxManager = notificationInboxManager;
  }

  public static void injectAnalyticsManager(
      NotificationInboxTrackerManager instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
