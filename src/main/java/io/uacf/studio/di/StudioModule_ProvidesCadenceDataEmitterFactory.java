/*
 * Supplies a CadenceDataEmitter straight from StudioModule, whose method takes no arguments, so
 * the module is the factory's only state.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.uacf.studio.data.CadenceDataEmitter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioModule_ProvidesCadenceDataEmitterFactory implements Factory<CadenceDataEmitter> {
  private final StudioModule module;

  private StudioModule_ProvidesCadenceDataEmitterFactory(StudioModule module) {
    this.module = module;
  }

  @Override
  public CadenceDataEmitter get() {
    // No instance is stored here; each call asks the module anew.
    return providesCadenceDataEmitter(module);
  }

  public static StudioModule_ProvidesCadenceDataEmitterFactory create(StudioModule module) {
    return new StudioModule_ProvidesCadenceDataEmitterFactory(module);
  }

  public static CadenceDataEmitter providesCadenceDataEmitter(StudioModule instance) {
    // The result is checked for null, and a null return throws a NullPointerException instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesCadenceDataEmitter());
  }
}
