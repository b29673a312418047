/*
 * Builds a HeartRateDataEmitter through StudioModule.providesHeartRateDataEmitter from a
 * DispatcherProvider resolved through its provider. create stores the module and provider. get
 * resolves the dispatcher and calls the module on each invocation. The static proxy takes a
 * dispatcher directly and applies the same null check.
 */
package io.uacf.studio.di;

import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.uacf.studio.data.HeartRateDataEmitter;

public final class StudioModule_ProvidesHeartRateDataEmitterFactory implements Factory<HeartRateDataEmitter> {
  private final StudioModule module;

  /**
   * This holds a Provider of DispatcherProvider; the dispatcher itself is obtained only inside
   * get.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private StudioModule_ProvidesHeartRateDataEmitterFactory(StudioModule module,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public HeartRateDataEmitter get() {
    // checkNotNullFromProvides turns a null emitter from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.providesHeartRateDataEmitter(dispatcherProvider.get()));
  }

  public static StudioModule_ProvidesHeartRateDataEmitterFactory create(StudioModule module,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new StudioModule_ProvidesHeartRateDataEmitterFactory(module, dispatcherProvider);
  }

  /** Proxies {@link StudioModule#providesHeartRateDataEmitter(DispatcherProvider)}. */
  public static HeartRateDataEmitter providesHeartRateDataEmitter(StudioModule instance,
      DispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesHeartRateDataEmitter(dispatcherProvider));
  }
}
