/*
 * Supplies the Aggregator produced by StudioModule.providesSpeedAggregator. The module method
 * takes no dependencies, so the factory stores only the module and forwards it to the
 * null-checking static helper.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.uacf.studio.Aggregator;

public final class StudioModule_ProvidesSpeedAggregatorFactory implements Factory<Aggregator> {
  private final StudioModule module;

  private StudioModule_ProvidesSpeedAggregatorFactory(StudioModule module) {
    this.module = module;
  }

  @Override
  public Aggregator get() {
    return providesSpeedAggregator(module);
  }

  public static StudioModule_ProvidesSpeedAggregatorFactory create(StudioModule module) {
    return new StudioModule_ProvidesSpeedAggregatorFactory(module);
  }

  public static Aggregator providesSpeedAggregator(StudioModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSpeedAggregator());
  }
}
