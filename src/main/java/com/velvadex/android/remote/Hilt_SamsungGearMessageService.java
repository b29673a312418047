package com.velvadex.android.remote;

import com.fennora.gear.bridge.UacfGearBridgeBase;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that injects fields into SamsungGearMessageService through its generated injector.
 */
public abstract class Hilt_SamsungGearMessageService extends UacfGearBridgeBase implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_SamsungGearMessageService(String name) {
    super(name);
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((SamsungGearMessageService_GeneratedInjector) this.generatedComponent()).injectSamsungGearMessageService(UnsafeCasts.<SamsungGearMessageService>unsafeCast(this));
    }
  }
}
