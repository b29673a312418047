/*
 * Supplies the Aggregator built by StudioModule.providesSpeedForUserInterfaceAggregator. It needs
 * no dependencies beyond the module, and get() forwards to the static helper, which null-checks
 * the module's result.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.uacf.studio.Aggregator;

public final class StudioModule_ProvidesSpeedForUserInterfaceAggregatorFactory implements Factory<Aggregator> {
  private final StudioModule module;

  private StudioModule_ProvidesSpeedForUserInterfaceAggregatorFactory(StudioModule module) {
    this.module = module;
  }

  @Override
  public Aggregator get() {
    // Nothing is kept between calls, so each call runs the module method again.
    return providesSpeedForUserInterfaceAggregator(module);
  }

  public static StudioModule_ProvidesSpeedForUserInterfaceAggregatorFactory create(
      StudioModule module) {
    return new StudioModule_ProvidesSpeedForUserInterfaceAggregatorFactory(module);
  }

  public static Aggregator providesSpeedForUserInterfaceAggregator(StudioModule instance) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSpeedForUserInterfaceAggregator());
  }
}
