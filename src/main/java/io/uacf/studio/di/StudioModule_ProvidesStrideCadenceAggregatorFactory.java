/*
 * Supplies the Aggregator from StudioModule.providesStrideCadenceAggregator; with no dependencies,
 * the factory holds only the module and calls it again on every get.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.uacf.studio.Aggregator;

public final class StudioModule_ProvidesStrideCadenceAggregatorFactory implements Factory<Aggregator> {
  private final StudioModule module;

  private StudioModule_ProvidesStrideCadenceAggregatorFactory(StudioModule module) {
    this.module = module;
  }

  @Override
  public Aggregator get() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never yields null.
    return Preconditions.checkNotNullFromProvides(module.providesStrideCadenceAggregator());
  }

  public static StudioModule_ProvidesStrideCadenceAggregatorFactory create(StudioModule module) {
    return new StudioModule_ProvidesStrideCadenceAggregatorFactory(module);
  }

  /** Proxies {@link StudioModule#providesStrideCadenceAggregator()}. */
  public static Aggregator providesStrideCadenceAggregator(StudioModule instance) {
    // Static form for callers that hold the module directly.
    return Preconditions.checkNotNullFromProvides(instance.providesStrideCadenceAggregator());
  }
}
