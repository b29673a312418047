/*
 * Supplies SpeedProcessor instances from the argument-free StudioModule.providesSpeedProcessor.
 * get() forwards the stored module to the static helper, which null-checks the result.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.uacf.studio.location.SpeedProcessor;

public final class StudioModule_ProvidesSpeedProcessorFactory implements Factory<SpeedProcessor> {
  private final StudioModule module;

  private StudioModule_ProvidesSpeedProcessorFactory(StudioModule module) {
    this.module = module;
  }

  @Override
  public SpeedProcessor get() {
    // No instance is cached, so every call reaches the module.
    return providesSpeedProcessor(module);
  }

  public static StudioModule_ProvidesSpeedProcessorFactory create(StudioModule module) {
    return new StudioModule_ProvidesSpeedProcessorFactory(module);
  }

  public static SpeedProcessor providesSpeedProcessor(StudioModule instance) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesSpeedProcessor());
  }
}
