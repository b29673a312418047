package com.velvadex.android.activity.notifications;

/**
 * Declares the hook used to inject a NotificationInboxFragment instance.
 */
public interface NotificationInboxFragment_GeneratedInjector {
  void injectNotificationInboxFragment(NotificationInboxFragment notificationInboxFragment);
}
