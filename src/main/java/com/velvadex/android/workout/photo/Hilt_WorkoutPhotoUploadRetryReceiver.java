/*
 * Hilt base for the photo upload retry receiver that injects it on its first broadcast and then
 * runs the base receiver's onReceive. The volatile flag and the lock form double-checked locking,
 * so repeated or concurrent broadcasts inject an instance only once.
 */
package com.velvadex.android.workout.photo;

import android.content.Context;
import android.content.Intent;

import com.velvadex.android.config.BaseBroadcastReceiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WorkoutPhotoUploadRetryReceiver extends BaseBroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          WorkoutPhotoUploadRetryReceiver_GeneratedInjector injector = ((WorkoutPhotoUploadRetryReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context));
          injector.injectWorkoutPhotoUploadRetryReceiver((WorkoutPhotoUploadRetryReceiver) UnsafeCasts.unsafeCast(this));
          // Set only after injection returns, so if injection throws, the next broadcast tries
          // again.
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
    super.onReceive(context, intent);
  }
}
