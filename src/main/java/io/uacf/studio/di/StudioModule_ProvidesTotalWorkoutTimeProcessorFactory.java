/*
 * Supplies a TotalWorkoutTimeProcessor from StudioModule.providesTotalWorkoutTimeProcessor, with
 * the module as the only dependency; each get calls the module again and nothing is cached in the
 * factory.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.uacf.studio.util.TotalWorkoutTimeProcessor;

public final class StudioModule_ProvidesTotalWorkoutTimeProcessorFactory implements Factory<TotalWorkoutTimeProcessor> {
  private final StudioModule module;

  private StudioModule_ProvidesTotalWorkoutTimeProcessorFactory(StudioModule module) {
    this.module = module;
  }

  @Override
  public TotalWorkoutTimeProcessor get() {
    // Throws a NullPointerException via checkNotNullFromProvides if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providesTotalWorkoutTimeProcessor());
  }

  public static StudioModule_ProvidesTotalWorkoutTimeProcessorFactory create(StudioModule module) {
    return new StudioModule_ProvidesTotalWorkoutTimeProcessorFactory(module);
  }

  /** Proxies {@link StudioModule#providesTotalWorkoutTimeProcessor()}. */
  public static TotalWorkoutTimeProcessor providesTotalWorkoutTimeProcessor(StudioModule instance) {
    // Static variant taking the module directly.
    return Preconditions.checkNotNullFromProvides(instance.providesTotalWorkoutTimeProcessor());
  }
}
