/*
 * Supplies an Aggregator by calling the module's providesHorizontalAccuracyAggregator on every
 * get(). The factory keeps no instance between calls, so it hands back whatever the module returns
 * each time.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.uacf.studio.Aggregator;

public final class StudioModule_ProvidesHorizontalAccuracyAggregatorFactory implements Factory<Aggregator> {
  private final StudioModule module;

  private StudioModule_ProvidesHorizontalAccuracyAggregatorFactory(StudioModule module) {
    this.module = module;
  }

  @Override
  public Aggregator get() {
    return providesHorizontalAccuracyAggregator(module);
  }

  public static StudioModule_ProvidesHorizontalAccuracyAggregatorFactory create(StudioModule module) {
    return new StudioModule_ProvidesHorizontalAccuracyAggregatorFactory(module);
  }

  public static Aggregator providesHorizontalAccuracyAggregator(StudioModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // Aggregator.
    return Preconditions.checkNotNullFromProvides(instance.providesHorizontalAccuracyAggregator());
  }
}
