/*
 * Supplies the Aggregator produced by StudioModule.providesRawGpsHorizontalAccuracyAggregator. It
 * needs only the module, and get() delegates to the static helper that null-checks the result.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.uacf.studio.Aggregator;

public final class StudioModule_ProvidesRawGpsHorizontalAccuracyAggregatorFactory implements Factory<Aggregator> {
  private final StudioModule module;

  private StudioModule_ProvidesRawGpsHorizontalAccuracyAggregatorFactory(StudioModule module) {
    this.module = module;
  }

  @Override
  public Aggregator get() {
    // No instance is kept here, so each call runs the module method again.
    return providesRawGpsHorizontalAccuracyAggregator(module);
  }

  public static StudioModule_ProvidesRawGpsHorizontalAccuracyAggregatorFactory create(
      StudioModule module) {
    return new StudioModule_ProvidesRawGpsHorizontalAccuracyAggregatorFactory(module);
  }

  public static Aggregator providesRawGpsHorizontalAccuracyAggregator(StudioModule instance) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesRawGpsHorizontalAccuracyAggregator());
  }
}
