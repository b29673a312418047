/*
 * Supplies a StrideLengthDataEmitter from StudioModule.providesStrideLengthDataEmitter; the
 * factory takes no dependencies beyond the module and repeats the module call on every get.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.uacf.studio.data.StrideLengthDataEmitter;

public final class StudioModule_ProvidesStrideLengthDataEmitterFactory implements Factory<StrideLengthDataEmitter> {
  private final StudioModule module;

  /**
   * Private constructor; create is the way to obtain a factory.
   */
  private StudioModule_ProvidesStrideLengthDataEmitterFactory(StudioModule module) {
    this.module = module;
  }

  @Override
  public StrideLengthDataEmitter get() {
    // A null emitter from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesStrideLengthDataEmitter());
  }

  public static StudioModule_ProvidesStrideLengthDataEmitterFactory create(StudioModule module) {
    return new StudioModule_ProvidesStrideLengthDataEmitterFactory(module);
  }

  /** Proxies {@link StudioModule#providesStrideLengthDataEmitter()}. */
  public static StrideLengthDataEmitter providesStrideLengthDataEmitter(StudioModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesStrideLengthDataEmitter());
  }
}
