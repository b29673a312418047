/*
 * Base class that injects NotificationActionIntentService's @Inject fields through the singleton
 * component when the service is created. It does this before BaseIntentService.onCreate runs.
 */
package com.velvadex.android.notification;

import com.velvadex.android.config.BaseIntentService;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_NotificationActionIntentService extends BaseIntentService {
  private boolean injected = false;

  public Hilt_NotificationActionIntentService() {
  }

  @Override
  public void inject() {
    // The flag makes inject() run only once, even when it is called again or called before
    // onCreate.
    if (!injected) {
      injected = true;
      ((NotificationActionIntentService_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast((NotificationActionIntentService) this)).generatedComponent()).injectNotificationActionIntentService(UnsafeCasts.<NotificationActionIntentService>unsafeCast((NotificationActionIntentService) this));
    }
  }

  @Override
  public void onCreate() {
    // Injection comes first, so the fields are set before any base-class start-up code or work
    // handling can read them.
    inject();
    super.onCreate();
  }
}
