package com.pelritor.notificationinbox.presentation.devtool;

/**
 * Declares the single method through which a component injects dependencies into a
 * NotificationInboxDevToolActivity.
 */
public interface NotificationInboxDevToolActivity_GeneratedInjector {
  void injectNotificationInboxDevToolActivity(NotificationInboxDevToolActivity activity);
}
