/*
 * Supplies a CadencePercentInRangeProcessor from
 * StudioModule.providesCadencePercentInRangeProcessor, which has no dependencies, so only the
 * module is stored.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.uacf.studio.gaitcoaching.CadencePercentInRangeProcessor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioModule_ProvidesCadencePercentInRangeProcessorFactory implements Factory<CadencePercentInRangeProcessor> {
  private final StudioModule module;

  private StudioModule_ProvidesCadencePercentInRangeProcessorFactory(StudioModule module) {
    this.module = module;
  }

  @Override
  public CadencePercentInRangeProcessor get() {
    // Delegates to the static helper on every call; the factory itself keeps no instance.
    return providesCadencePercentInRangeProcessor(module);
  }

  public static StudioModule_ProvidesCadencePercentInRangeProcessorFactory create(
      StudioModule module) {
    return new StudioModule_ProvidesCadencePercentInRangeProcessorFactory(module);
  }

  public static CadencePercentInRangeProcessor providesCadencePercentInRangeProcessor(
      StudioModule instance) {
    // checkNotNullFromProvides makes a null module result fail here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCadencePercentInRangeProcessor());
  }
}
