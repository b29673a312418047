/*
 * Supplies the Aggregator that StudioModule.providesStaleGPSAggregator returns, needing no other
 * dependencies; each get calls the module method again and caches nothing.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.uacf.studio.Aggregator;

public final class StudioModule_ProvidesStaleGPSAggregatorFactory implements Factory<Aggregator> {
  private final StudioModule module;

  private StudioModule_ProvidesStaleGPSAggregatorFactory(StudioModule module) {
    this.module = module;
  }

  @Override
  public Aggregator get() {
    // Throws a NullPointerException through checkNotNullFromProvides if the module method returns
    // null.
    return Preconditions.checkNotNullFromProvides(module.providesStaleGPSAggregator());
  }

  public static StudioModule_ProvidesStaleGPSAggregatorFactory create(StudioModule module) {
    return new StudioModule_ProvidesStaleGPSAggregatorFactory(module);
  }

  /** Proxies {@link StudioModule#providesStaleGPSAggregator()}. */
  public static Aggregator providesStaleGPSAggregator(StudioModule instance) {
    // Lets callers holding a module instance skip building a factory.
    return Preconditions.checkNotNullFromProvides(instance.providesStaleGPSAggregator());
  }
}
