/*
 * Builds an Aggregator from StudioModule.providesHeartRateAggregator, which takes no arguments, so
 * only the module is stored. Every get call runs the module method again and rejects a null result
 * with NullPointerException.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.uacf.studio.Aggregator;

public final class StudioModule_ProvidesHeartRateAggregatorFactory implements Factory<Aggregator> {
  private final StudioModule module;

  private StudioModule_ProvidesHeartRateAggregatorFactory(StudioModule module) {
    this.module = module;
  }

  @Override
  public Aggregator get() {
    return Preconditions.checkNotNullFromProvides(module.providesHeartRateAggregator());
  }

  /**
   * The constructor is private, so this is the only way to obtain the factory.
   */
  public static StudioModule_ProvidesHeartRateAggregatorFactory create(StudioModule module) {
    return new StudioModule_ProvidesHeartRateAggregatorFactory(module);
  }

  /** Proxies {@link StudioModule#providesHeartRateAggregator()}. */
  public static Aggregator providesHeartRateAggregator(StudioModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesHeartRateAggregator());
  }
}
