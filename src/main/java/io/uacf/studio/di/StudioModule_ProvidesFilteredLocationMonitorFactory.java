/*
 * Builds a FilteredLocationMonitor through StudioModule.providesFilteredLocationMonitor from a
 * LocationDataEmitter taken from its provider. create stores the module and provider. get resolves
 * the emitter and calls the module on each invocation. The static proxy takes the emitter directly
 * and applies the same null check.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.uacf.studio.data.LocationDataEmitter;
import io.uacf.studio.location.FilteredLocationMonitor;

public final class StudioModule_ProvidesFilteredLocationMonitorFactory implements Factory<FilteredLocationMonitor> {
  private final StudioModule module;

  /**
   * The emitter is resolved only inside get, so creating the factory does not touch the location
   * data source.
   */
  private final Provider<LocationDataEmitter> locationDataEmitterProvider;

  private StudioModule_ProvidesFilteredLocationMonitorFactory(StudioModule module,
      Provider<LocationDataEmitter> locationDataEmitterProvider) {
    this.module = module;
    this.locationDataEmitterProvider = locationDataEmitterProvider;
  }

  @Override
  public FilteredLocationMonitor get() {
    // checkNotNullFromProvides rejects a null monitor with NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.providesFilteredLocationMonitor(locationDataEmitterProvider.get()));
  }

  public static StudioModule_ProvidesFilteredLocationMonitorFactory create(StudioModule module,
      Provider<LocationDataEmitter> locationDataEmitterProvider) {
    return new StudioModule_ProvidesFilteredLocationMonitorFactory(module, locationDataEmitterProvider);
  }

  /** Proxies {@link StudioModule#providesFilteredLocationMonitor(LocationDataEmitter)}. */
  public static FilteredLocationMonitor providesFilteredLocationMonitor(StudioModule instance,
      LocationDataEmitter locationDataEmitter) {
    return Preconditions.checkNotNullFromProvides(instance.providesFilteredLocationMonitor(locationDataEmitter));
  }
}
