package com.velvadex.android.activity;

import android.app.NotificationManager;

import com.velvadex.android.media.MediaUploadManager;
import com.velvadex.android.messaging.NotificationChannelHelper;

/**
 * Field-injection wiring for {@link PhotoUploadIntentService}'s own members; subclasses' injectors
 * call these after the base service's.
 */
public final class PhotoUploadIntentService_MembersInjector {
  private PhotoUploadIntentService_MembersInjector() {
  }

  public static void injectMediaUploadManager(PhotoUploadIntentService instance,
      MediaUploadManager mediaUploadManager) {
    instance.mediaUploadManager = mediaUploadManager;
  }

  public static void injectNotificationManager(PhotoUploadIntentService instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectNotificationChannelHelper(PhotoUploadIntentService instance,
      NotificationChannelHelper notificationChannelHelper) {
    instance.notificationChannelHelper = notificationChannelHelper;
  }
}
