package com.velvadex.android.record;

import android.app.NotificationManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.velvadex.android.common.PermissionsManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RecordForegroundNotificationService_MembersInjector implements MembersInjector<RecordForegroundNotificationService> {
  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  public RecordForegroundNotificationService_MembersInjector(
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
  }

  public static MembersInjector<RecordForegroundNotificationService> create(
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    return new RecordForegroundNotificationService_MembersInjector(permissionsManagerProvider, notificationManagerProvider, localBroadcastManagerProvider);
  }

  @Override
  public void injectMembers(RecordForegroundNotificationService instance) {
    injectPermissionsManager(instance, permissionsManagerProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectLocalBroadcastManager(instance, localBroadcastManagerProvider.get());
  }

  public static void injectPermissionsManager(RecordForegroundNotificationService instance,
      PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  public static void injectNotificationManager(RecordForegroundNotificationService instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectLocalBroadcastManager(RecordForegroundNotificationService instance,
      LocalBroadcastManager localBroadcastManager) {
    instance.localBroadcastManager = localBroadcastManager;
  }
}
