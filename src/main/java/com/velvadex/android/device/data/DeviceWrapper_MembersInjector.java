/*
 * Dagger members injector that fills a DeviceWrapper's application context and device data emitter
 * (the emitter reportConnectionState sends to) by writing the package-private fields directly.
 */
package com.velvadex.android.device.data;

import android.content.Context;

import dagger.MembersInjector;

import io.uacf.studio.data.DeviceDataEmitter;

import javax.inject.Provider;

public final class DeviceWrapper_MembersInjector implements MembersInjector<DeviceWrapper> {
  private final Provider<Context> appContextProvider;

  private final Provider<DeviceDataEmitter> deviceDataEmitterProvider;

  public DeviceWrapper_MembersInjector(Provider<Context> appContextProvider,
      Provider<DeviceDataEmitter> deviceDataEmitterProvider) {
    this.appContextProvider = appContextProvider;
    this.deviceDataEmitterProvider = deviceDataEmitterProvider;
  }

  public static MembersInjector<DeviceWrapper> create(Provider<Context> appContextProvider,
      Provider<DeviceDataEmitter> deviceDataEmitterProvider) {
    return new DeviceWrapper_MembersInjector(appContextProvider, deviceDataEmitterProvider);
  }

  /**
   * Calls get() on both providers on every injection, context first, so each instance gets
   * whatever its provider returns at that moment.
   */
  @Override
  public void injectMembers(DeviceWrapper instance) {
    injectAppContext(instance, appContextProvider.get());
    injectDeviceDataEmitter(instance, deviceDataEmitterProvider.get());
  }

  /**
   * The static setters let other injection code fill one field at a time without going through a
   * provider.
   */
  public static void injectAppContext(DeviceWrapper instance, Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectDeviceDataEmitter(DeviceWrapper instance,
      DeviceDataEmitter deviceDataEmitter) {
    instance.deviceDataEmitter = deviceDataEmitter;
  }
}
