/*
 * Supplies a LocationDataEmitter that the module builds from a DispatcherProvider. The dispatcher
 * provider is unwrapped inside get(), so nothing is built at create() time. Each get() call runs
 * the module method again without keeping the result.
 */
package io.uacf.studio.di;

import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.uacf.studio.data.LocationDataEmitter;

public final class StudioModule_ProvidesLocationDataEmitterFactory implements Factory<LocationDataEmitter> {
  private final StudioModule module;

  /**
   * A Provider of DispatcherProvider; one get() call on it yields the DispatcherProvider handed to
   * the module.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private StudioModule_ProvidesLocationDataEmitterFactory(StudioModule module,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LocationDataEmitter get() {
    return providesLocationDataEmitter(module, dispatcherProvider.get());
  }

  public static StudioModule_ProvidesLocationDataEmitterFactory create(StudioModule module,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new StudioModule_ProvidesLocationDataEmitterFactory(module, dispatcherProvider);
  }

  public static LocationDataEmitter providesLocationDataEmitter(StudioModule instance,
      DispatcherProvider dispatcherProvider) {
    // A null emitter from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesLocationDataEmitter(dispatcherProvider));
  }
}
