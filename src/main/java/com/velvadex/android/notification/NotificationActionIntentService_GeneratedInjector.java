/*
 * Hilt entry point installed in the singleton component. Hilt_NotificationActionIntentService
 * casts the component to it and calls this method to fill the service's @Inject fields.
 */
package com.velvadex.android.notification;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@EntryPoint
@InstallIn(SingletonComponent.class)
public interface NotificationActionIntentService_GeneratedInjector {
  void injectNotificationActionIntentService(NotificationActionIntentService notificationActionIntentService);
}
