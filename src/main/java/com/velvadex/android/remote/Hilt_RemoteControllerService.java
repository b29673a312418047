package com.velvadex.android.remote;

import com.velvadex.android.config.BaseService;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that injects fields into RemoteControllerService through its generated injector.
 */
public abstract class Hilt_RemoteControllerService extends BaseService {
  private boolean injected = false;

  public Hilt_RemoteControllerService() {
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((RemoteControllerService_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast((RemoteControllerService) this)).generatedComponent()).injectRemoteControllerService(UnsafeCasts.<RemoteControllerService>unsafeCast((RemoteControllerService) this));
    }
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
