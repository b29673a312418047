/*
 * Builds an Aggregator from StudioModule.providesDistanceAggregator, which takes no arguments, so
 * the factory holds only the module. Each get call runs the module method again and fails with
 * NullPointerException on a null result.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.uacf.studio.Aggregator;

public final class StudioModule_ProvidesDistanceAggregatorFactory implements Factory<Aggregator> {
  private final StudioModule module;

  private StudioModule_ProvidesDistanceAggregatorFactory(StudioModule module) {
    this.module = module;
  }

  @Override
  public Aggregator get() {
    return Preconditions.checkNotNullFromProvides(module.providesDistanceAggregator());
  }

  /**
   * This is the only entry point for building the factory, because the constructor is private.
   */
  public static StudioModule_ProvidesDistanceAggregatorFactory create(StudioModule module) {
    return new StudioModule_ProvidesDistanceAggregatorFactory(module);
  }

  /** Proxies {@link StudioModule#providesDistanceAggregator()}. */
  public static Aggregator providesDistanceAggregator(StudioModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDistanceAggregator());
  }
}
