/*
 * Builds a DeviceDataEmitter through StudioModule.providesDeviceDataEmitter from a
 * DispatcherProvider. create wraps the module and the provider that supplies the
 * DispatcherProvider. get resolves that dispatcher and calls the module every time it runs.
 */
package io.uacf.studio.di;

import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.uacf.studio.data.DeviceDataEmitter;

public final class StudioModule_ProvidesDeviceDataEmitterFactory implements Factory<DeviceDataEmitter> {
  private final StudioModule module;

  /**
   * This holds a Provider of DispatcherProvider, not the dispatcher itself; the dispatcher is
   * resolved only inside get.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private StudioModule_ProvidesDeviceDataEmitterFactory(StudioModule module,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DeviceDataEmitter get() {
    // A null emitter from the module raises NullPointerException through checkNotNullFromProvides
    // rather than being returned.
    return Preconditions.checkNotNullFromProvides(
        module.providesDeviceDataEmitter(dispatcherProvider.get()));
  }

  public static StudioModule_ProvidesDeviceDataEmitterFactory create(StudioModule module,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new StudioModule_ProvidesDeviceDataEmitterFactory(module, dispatcherProvider);
  }

  /** Proxies {@link StudioModule#providesDeviceDataEmitter(DispatcherProvider)}. */
  public static DeviceDataEmitter providesDeviceDataEmitter(StudioModule instance,
      DispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesDeviceDataEmitter(dispatcherProvider));
  }
}
