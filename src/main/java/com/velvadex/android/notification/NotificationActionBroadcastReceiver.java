/*
 * Routes notification action broadcasts. Intents that NotificationActionImmediateService says it
 * can handle go to that singleton-scoped service, reached through a Hilt entry point, and are
 * handled right away. All other intents are copied, keeping only their action and extras, and
 * queued on NotificationActionIntentService.
 */
package com.velvadex.android.notification;

import android.content.Context;
import android.content.Intent;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.BaseBroadcastReceiver;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;

/**
 * Receives notification action intents and hands them to the matching service.
 */
public class NotificationActionBroadcastReceiver extends BaseBroadcastReceiver {

  @Override
  public void onReceiveSafe(Context context, Intent intent) {
    MmfLogger.debug(NotificationActionBroadcastReceiver.class, "Intent received");

    // A null intent is dropped after being logged.
    if (intent == null) {
      return;
    }

    if (NotificationActionImmediateService.Companion.canHandleIntent(intent)) {
      Context appContext = context.getApplicationContext();
      // A broadcast receiver is not injected, so the service is fetched from the application's
      // singleton component through the entry point declared below.
      var entryPoint = EntryPointAccessors.fromApplication(
        appContext,
        NotificationActionBroadcastReceiverEntryPoint.class
      );

      NotificationActionImmediateService immediateService =
          entryPoint.getNotificationActionImmediateService();

      immediateService.handleIntent(intent);
    } else {
      Intent serviceIntent = new Intent(context, NotificationActionIntentService.class);
      // Only the action and the extras are carried over; data, categories and flags on the
      // incoming intent are not copied.
      serviceIntent.setAction(intent.getAction());

      if (intent.getExtras() != null) {
        serviceIntent.putExtras(intent.getExtras());
      }

      // Any exception from queuing is logged and swallowed, so that action is lost and the
      // receiver does not crash.
      try {
        NotificationActionIntentService.enqueueWork(context, serviceIntent);
      } catch (Exception e) {
        MmfLogger.error(NotificationActionBroadcastReceiver.class,
            "Failed to start NotificationActionIntentService.", e);
      }
    }
  }

  @EntryPoint
  @InstallIn(SingletonComponent.class)
  public interface NotificationActionBroadcastReceiverEntryPoint {
    NotificationActionImmediateService getNotificationActionImmediateService();
  }
}
