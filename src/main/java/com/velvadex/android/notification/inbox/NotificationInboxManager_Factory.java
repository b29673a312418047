/*
 * Builds NotificationInboxManager instances from providers of its two constructor arguments. get
 * delegates to provideInstance, which asks each provider for a value at call time, so every get
 * builds a new manager from whatever the providers return then. create wraps providers in a
 * factory, and newNotificationInboxManager builds a manager from values already in hand.
 */
package com.velvadex.android.notification.inbox;

import com.velvadex.android.event.EventBus;

import dagger.internal.Factory;

import io.uacf.inbox.sdk.UacfNotificationSdk;

import javax.inject.Provider;

public final class NotificationInboxManager_Factory implements Factory<NotificationInboxManager> {
  private final Provider<UacfNotificationSdk> notificationSdkProvider;

  private final Provider<EventBus> eventBusProvider;

  public NotificationInboxManager_Factory(
      Provider<UacfNotificationSdk> notificationSdkProvider, Provider<EventBus> eventBusProvider) {
    this.notificationSdkProvider = notificationSdkProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public NotificationInboxManager get() {
    return provideInstance(notificationSdkProvider, eventBusProvider);
  }

  public static NotificationInboxManager provideInstance(
      Provider<UacfNotificationSdk> notificationSdkProvider, Provider<EventBus> eventBusProvider) {
    // The SDK provider is asked before the event bus provider, matching the constructor's argument
    // order.
    return new NotificationInboxManager(notificationSdkProvider.get(), eventBusProvider.get());
  }

  public static NotificationInboxManager_Factory create(
      Provider<UacfNotificationSdk> notificationSdkProvider, Provider<EventBus> eventBusProvider) {
    return new NotificationInboxManager_Factory(notificationSdkProvider, eventBusProvider);
  }

  public static NotificationInboxManager newNotificationInboxManager(
      UacfNotificationSdk notificationSdk, EventBus eventBus) {
    return new NotificationInboxManager(notificationSdk, eventBus);
  }
}
