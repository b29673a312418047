/*
 * Builds an Aggregator from StudioModule.providesFootStrikeAngleAggregator, which takes no
 * arguments, so only the module is kept. Every get call runs the module method again, and a null
 * result throws NullPointerException.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.uacf.studio.Aggregator;

public final class StudioModule_ProvidesFootStrikeAngleAggregatorFactory implements Factory<Aggregator> {
  private final StudioModule module;

  private StudioModule_ProvidesFootStrikeAngleAggregatorFactory(StudioModule module) {
    this.module = module;
  }

  @Override
  public Aggregator get() {
    return Preconditions.checkNotNullFromProvides(module.providesFootStrikeAngleAggregator());
  }

  /**
   * The constructor is private, so the factory is built only here.
   */
  public static StudioModule_ProvidesFootStrikeAngleAggregatorFactory create(StudioModule module) {
    return new StudioModule_ProvidesFootStrikeAngleAggregatorFactory(module);
  }

  /** Proxies {@link StudioModule#providesFootStrikeAngleAggregator()}. */
  public static Aggregator providesFootStrikeAngleAggregator(StudioModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesFootStrikeAngleAggregator());
  }
}
