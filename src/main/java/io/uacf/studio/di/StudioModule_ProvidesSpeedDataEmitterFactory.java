/*
 * Supplies SpeedDataEmitter instances from the argument-free
 * StudioModule.providesSpeedDataEmitter. The same type is an input to the pace monitor factory.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.uacf.studio.data.SpeedDataEmitter;

public final class StudioModule_ProvidesSpeedDataEmitterFactory implements Factory<SpeedDataEmitter> {
  private final StudioModule module;

  private StudioModule_ProvidesSpeedDataEmitterFactory(StudioModule module) {
    this.module = module;
  }

  @Override
  public SpeedDataEmitter get() {
    // Each call reaches the module method anew, and nothing is kept here.
    return providesSpeedDataEmitter(module);
  }

  public static StudioModule_ProvidesSpeedDataEmitterFactory create(StudioModule module) {
    return new StudioModule_ProvidesSpeedDataEmitterFactory(module);
  }

  public static SpeedDataEmitter providesSpeedDataEmitter(StudioModule instance) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesSpeedDataEmitter());
  }
}
