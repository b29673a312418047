/*
 * Builds a DistanceMovingAverageForAutoPauseSpeedProcessor from a StudioModule method that takes
 * no arguments. The factory keeps only the module. get and the static proxy both call that method
 * and pass its result through Dagger's null check.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.uacf.studio.location.DistanceMovingAverageForAutoPauseSpeedProcessor;

public final class StudioModule_ProvidesDistanceMovingAverageForAutoPauseSpeedProcessorFactory implements Factory<DistanceMovingAverageForAutoPauseSpeedProcessor> {
  private final StudioModule module;

  private StudioModule_ProvidesDistanceMovingAverageForAutoPauseSpeedProcessorFactory(
      StudioModule module) {
    this.module = module;
  }

  @Override
  public DistanceMovingAverageForAutoPauseSpeedProcessor get() {
    // Nothing is cached here: each get call asks the module again. A null return from the module
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.providesDistanceMovingAverageForAutoPauseSpeedProcessor());
  }

  public static StudioModule_ProvidesDistanceMovingAverageForAutoPauseSpeedProcessorFactory create(
      StudioModule module) {
    // The module is the only dependency, so no providers are stored.
    return new StudioModule_ProvidesDistanceMovingAverageForAutoPauseSpeedProcessorFactory(module);
  }

  /** Proxies {@link StudioModule#providesDistanceMovingAverageForAutoPauseSpeedProcessor()}. */
  public static DistanceMovingAverageForAutoPauseSpeedProcessor providesDistanceMovingAverageForAutoPauseSpeedProcessor(
      StudioModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesDistanceMovingAverageForAutoPauseSpeedProcessor());
  }
}
