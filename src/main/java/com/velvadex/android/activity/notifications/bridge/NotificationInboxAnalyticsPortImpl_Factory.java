/*
 * Builds NotificationInboxAnalyticsPortImpl objects that wrap an AnalyticsManager. create records
 * the provider, and each get resolves it again and hands it to newInstance, which calls the
 * constructor.
 */
package com.velvadex.android.activity.notifications.bridge;

import com.velvadex.android.analytics.AnalyticsManager;

import unnamed.DependencyFactory;
import unnamed.DependencyProvider;

public final class NotificationInboxAnalyticsPortImpl_Factory implements DependencyFactory {
  private final DependencyProvider analyticsManagerProvider;

  private NotificationInboxAnalyticsPortImpl_Factory(
      DependencyProvider analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public NotificationInboxAnalyticsPortImpl get() {
    // The cast turns the provider's untyped result into an AnalyticsManager; any other type throws
    // ClassCastException.
    return newInstance((AnalyticsManager) analyticsManagerProvider.get());
  }

  public static NotificationInboxAnalyticsPortImpl_Factory create(
      DependencyProvider analyticsManagerProvider) {
    return new NotificationInboxAnalyticsPortImpl_Factory(analyticsManagerProvider);
  }

  public static NotificationInboxAnalyticsPortImpl newInstance(
      AnalyticsManager analyticsManager) {
    return new NotificationInboxAnalyticsPortImpl(analyticsManager);
  }
}
