/*
 * Supplies RawLocationMonitor instances from StudioModule.providesRawLocationMonitor, giving it a
 * LocationDataEmitter. The create method stores the module and the emitter provider. Each get()
 * pulls an emitter from that provider and passes it to the module, and the static helper rejects a
 * null result with NullPointerException.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.uacf.studio.data.LocationDataEmitter;
import io.uacf.studio.location.RawLocationMonitor;

public final class StudioModule_ProvidesRawLocationMonitorFactory implements Factory<RawLocationMonitor> {
  private final StudioModule module;

  private final Provider<LocationDataEmitter> locationDataEmitterProvider;

  private StudioModule_ProvidesRawLocationMonitorFactory(StudioModule module,
      Provider<LocationDataEmitter> locationDataEmitterProvider) {
    this.module = module;
    this.locationDataEmitterProvider = locationDataEmitterProvider;
  }

  @Override
  public RawLocationMonitor get() {
    // The emitter comes from the provider at call time, so the monitor receives whatever instance
    // that provider yields then. This factory adds no caching of its own.
    return providesRawLocationMonitor(module, locationDataEmitterProvider.get());
  }

  public static StudioModule_ProvidesRawLocationMonitorFactory create(StudioModule module,
      Provider<LocationDataEmitter> locationDataEmitterProvider) {
    return new StudioModule_ProvidesRawLocationMonitorFactory(module, locationDataEmitterProvider);
  }

  public static RawLocationMonitor providesRawLocationMonitor(StudioModule instance,
      LocationDataEmitter locationDataEmitter) {
    return Preconditions.checkNotNullFromProvides(instance.providesRawLocationMonitor(locationDataEmitter));
  }
}
