/*
 * Supplies a TimeDeltaProcessor for cadence from StudioModule.providesCadenceTimeDeltaProcessor, a
 * method with no parameters, so the module is the only field.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.uacf.studio.util.TimeDeltaProcessor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioModule_ProvidesCadenceTimeDeltaProcessorFactory implements Factory<TimeDeltaProcessor> {
  private final StudioModule module;

  private StudioModule_ProvidesCadenceTimeDeltaProcessorFactory(StudioModule module) {
    this.module = module;
  }

  @Override
  public TimeDeltaProcessor get() {
    // Each call delegates to the module again; no instance is kept.
    return providesCadenceTimeDeltaProcessor(module);
  }

  public static StudioModule_ProvidesCadenceTimeDeltaProcessorFactory create(StudioModule module) {
    return new StudioModule_ProvidesCadenceTimeDeltaProcessorFactory(module);
  }

  public static TimeDeltaProcessor providesCadenceTimeDeltaProcessor(StudioModule instance) {
    // A null return from the module raises a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesCadenceTimeDeltaProcessor());
  }
}
