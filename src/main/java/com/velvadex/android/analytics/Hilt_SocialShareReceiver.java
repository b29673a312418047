package com.velvadex.android.analytics;

import android.content.Context;
import android.content.Intent;

import com.velvadex.android.config.BaseBroadcastReceiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for the share chooser's receiver: fields are injected on the first onReceive, before
 * the subclass body runs.
 */
public abstract class Hilt_SocialShareReceiver extends BaseBroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          SocialShareReceiver_GeneratedInjector injector = ((SocialShareReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context));
          injector.injectSocialShareReceiver((SocialShareReceiver) UnsafeCasts.unsafeCast(this));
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
