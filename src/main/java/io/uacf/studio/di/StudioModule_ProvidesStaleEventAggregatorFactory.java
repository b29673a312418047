/*
 * Supplies the Aggregator built by StudioModule.providesStaleEventAggregator. Only the module is
 * stored, and get() forwards it to the static helper, which null-checks the result.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.uacf.studio.Aggregator;

public final class StudioModule_ProvidesStaleEventAggregatorFactory implements Factory<Aggregator> {
  private final StudioModule module;

  private StudioModule_ProvidesStaleEventAggregatorFactory(StudioModule module) {
    this.module = module;
  }

  @Override
  public Aggregator get() {
    // Each call runs the module method again, and nothing is cached.
    return providesStaleEventAggregator(module);
  }

  public static StudioModule_ProvidesStaleEventAggregatorFactory create(StudioModule module) {
    return new StudioModule_ProvidesStaleEventAggregatorFactory(module);
  }

  public static Aggregator providesStaleEventAggregator(StudioModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesStaleEventAggregator());
  }
}
