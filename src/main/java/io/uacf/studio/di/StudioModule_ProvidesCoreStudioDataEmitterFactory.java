/*
 * Supplies a CoreStudioDataEmitter by passing a DispatcherProvider, resolved from a provider at
 * call time, to StudioModule.providesCoreStudioDataEmitter. get() resolves the dispatcher source
 * and delegates to the static helper, which calls the module and rejects a null result.
 */
package io.uacf.studio.di;

import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.uacf.studio.data.CoreStudioDataEmitter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioModule_ProvidesCoreStudioDataEmitterFactory implements Factory<CoreStudioDataEmitter> {
  private final StudioModule module;

  // Provider whose get() yields the DispatcherProvider the module needs; the field name omits the
  // usual Provider suffix.
  private final Provider<DispatcherProvider> dispatcherProvider;

  private StudioModule_ProvidesCoreStudioDataEmitterFactory(StudioModule module,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoreStudioDataEmitter get() {
    // Resolves the dispatcher source on each call and rebuilds through the module, with no
    // instance kept between calls.
    return providesCoreStudioDataEmitter(module, dispatcherProvider.get());
  }

  public static StudioModule_ProvidesCoreStudioDataEmitterFactory create(StudioModule module,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new StudioModule_ProvidesCoreStudioDataEmitterFactory(module, dispatcherProvider);
  }

  public static CoreStudioDataEmitter providesCoreStudioDataEmitter(StudioModule instance,
      DispatcherProvider dispatcherProvider) {
    // Callable directly with a DispatcherProvider; a null from the module throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCoreStudioDataEmitter(dispatcherProvider));
  }
}
