package com.velvadex.android.activity.notificationsettings;

/**
 * Declares the hook used to inject a NotificationSettingsFragment instance.
 */
public interface NotificationSettingsFragment_GeneratedInjector {
  void injectNotificationSettingsFragment(NotificationSettingsFragment notificationSettingsFragment);
}
