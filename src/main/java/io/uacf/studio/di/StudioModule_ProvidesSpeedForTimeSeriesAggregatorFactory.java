/*
 * Supplies the Aggregator built by StudioModule.providesSpeedForTimeSeriesAggregator. Only the
 * module is stored, and get() passes it to the static helper, which calls the module and throws
 * NullPointerException on a null result.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.uacf.studio.Aggregator;

public final class StudioModule_ProvidesSpeedForTimeSeriesAggregatorFactory implements Factory<Aggregator> {
  private final StudioModule module;

  private StudioModule_ProvidesSpeedForTimeSeriesAggregatorFactory(StudioModule module) {
    this.module = module;
  }

  @Override
  public Aggregator get() {
    // No result is cached, so each call runs the module method again.
    return providesSpeedForTimeSeriesAggregator(module);
  }

  public static StudioModule_ProvidesSpeedForTimeSeriesAggregatorFactory create(
      StudioModule module) {
    return new StudioModule_ProvidesSpeedForTimeSeriesAggregatorFactory(module);
  }

  public static Aggregator providesSpeedForTimeSeriesAggregator(StudioModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesSpeedForTimeSeriesAggregator());
  }
}
