/*
 * Builds a HorizontalAccuracyStorageMonitor from the module and a LocationDataEmitter. The emitter
 * is pulled from its provider only inside get(), so each request resolves that dependency at that
 * moment rather than when create() wired the factory. The static helper lets callers that already
 * hold an emitter skip the provider.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.uacf.studio.data.LocationDataEmitter;
import io.uacf.studio.location.HorizontalAccuracyStorageMonitor;

public final class StudioModule_ProvidesHorizontalAccuracyStorageLocationMonitorFactory implements Factory<HorizontalAccuracyStorageMonitor> {
  private final StudioModule module;

  /**
   * Held as a Provider rather than an instance, so the emitter is obtained only when get() runs.
   */
  private final Provider<LocationDataEmitter> locationDataEmitterProvider;

  private StudioModule_ProvidesHorizontalAccuracyStorageLocationMonitorFactory(StudioModule module,
      Provider<LocationDataEmitter> locationDataEmitterProvider) {
    this.module = module;
    this.locationDataEmitterProvider = locationDataEmitterProvider;
  }

  @Override
  public HorizontalAccuracyStorageMonitor get() {
    return providesHorizontalAccuracyStorageLocationMonitor(module, locationDataEmitterProvider.get());
  }

  public static StudioModule_ProvidesHorizontalAccuracyStorageLocationMonitorFactory create(
      StudioModule module, Provider<LocationDataEmitter> locationDataEmitterProvider) {
    return new StudioModule_ProvidesHorizontalAccuracyStorageLocationMonitorFactory(module, locationDataEmitterProvider);
  }

  public static HorizontalAccuracyStorageMonitor providesHorizontalAccuracyStorageLocationMonitor(
      StudioModule instance, LocationDataEmitter locationDataEmitter) {
    // A null result from the module method raises a NullPointerException through Dagger's check
    // instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.providesHorizontalAccuracyStorageLocationMonitor(locationDataEmitter));
  }
}
