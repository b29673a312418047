/*
 * Supplies an AcceptableRangeProcessor for cadence by calling
 * StudioModule.providesCadenceAcceptableRangeProcessor, which needs no other dependency. get() and
 * the static helper both end in that module call, with a null check on its result.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.uacf.studio.util.AcceptableRangeProcessor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioModule_ProvidesCadenceAcceptableRangeProcessorFactory implements Factory<AcceptableRangeProcessor> {
  private final StudioModule module;

  private StudioModule_ProvidesCadenceAcceptableRangeProcessorFactory(StudioModule module) {
    this.module = module;
  }

  @Override
  public AcceptableRangeProcessor get() {
    // Runs the module method on every call; this factory keeps no instance of its own.
    return providesCadenceAcceptableRangeProcessor(module);
  }

  public static StudioModule_ProvidesCadenceAcceptableRangeProcessorFactory create(
      StudioModule module) {
    return new StudioModule_ProvidesCadenceAcceptableRangeProcessorFactory(module);
  }

  public static AcceptableRangeProcessor providesCadenceAcceptableRangeProcessor(
      StudioModule instance) {
    // checkNotNullFromProvides raises a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesCadenceAcceptableRangeProcessor());
  }
}
