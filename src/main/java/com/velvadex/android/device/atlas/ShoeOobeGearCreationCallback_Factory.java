/*
 * Dagger factory that builds ShoeOobeGearCreationCallback from five providers. create wraps the
 * providers, and get resolves them into a new instance on every call. newInstance builds an
 * instance straight from already-resolved arguments.
 */
package com.velvadex.android.device.atlas;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.ua.zenvenix.gear.GearManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShoeOobeGearCreationCallback_Factory implements Factory<ShoeOobeGearCreationCallback> {
  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<AtlasGearCreationTask> atlasGearCreationTaskProvider;

  private final Provider<GearManager> gearManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AtlasDataEmitter> atlasDataEmitterProvider;

  private ShoeOobeGearCreationCallback_Factory(
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<AtlasGearCreationTask> atlasGearCreationTaskProvider,
      Provider<GearManager> gearManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AtlasDataEmitter> atlasDataEmitterProvider) {
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.atlasGearCreationTaskProvider = atlasGearCreationTaskProvider;
    this.gearManagerProvider = gearManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.atlasDataEmitterProvider = atlasDataEmitterProvider;
  }

  /**
   * Each call constructs a new callback. Four providers are resolved here, but the gear creation
   * task provider is handed over unresolved, so the callback can draw a fresh task for each
   * creation.
   */
  @Override
  public ShoeOobeGearCreationCallback get() {
    return new ShoeOobeGearCreationCallback(
        deviceManagerWrapperProvider.get(),
        atlasGearCreationTaskProvider,
        gearManagerProvider.get(),
        analyticsManagerProvider.get(),
        atlasDataEmitterProvider.get());
  }

  /**
   * Only wraps the given providers; nothing is resolved until get is called.
   */
  public static ShoeOobeGearCreationCallback_Factory create(
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<AtlasGearCreationTask> atlasGearCreationTaskProvider,
      Provider<GearManager> gearManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AtlasDataEmitter> atlasDataEmitterProvider) {
    return new ShoeOobeGearCreationCallback_Factory(
        deviceManagerWrapperProvider,
        atlasGearCreationTaskProvider,
        gearManagerProvider,
        analyticsManagerProvider,
        atlasDataEmitterProvider);
  }

  /**
   * Bypasses the factory's stored providers, so every argument, including the task provider, must
   * come from the caller.
   */
  public static ShoeOobeGearCreationCallback newInstance(
      DeviceManagerWrapper deviceManagerWrapper,
      javax.inject.Provider<AtlasGearCreationTask> atlasGearCreationTaskProvider,
      GearManager gearManager,
      AnalyticsManager analyticsManager,
      AtlasDataEmitter atlasDataEmitter) {
    return new ShoeOobeGearCreationCallback(
        deviceManagerWrapper,
        atlasGearCreationTaskProvider,
        gearManager,
        analyticsManager,
        atlasDataEmitter);
  }
}
