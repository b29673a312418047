/*
 * Builds an Aggregator from StudioModule.providesGroundContactTimeAggregator, which needs no
 * arguments, so the factory holds only the module. Each get call invokes the module anew and fails
 * with NullPointerException on a null result.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.uacf.studio.Aggregator;

public final class StudioModule_ProvidesGroundContactTimeAggregatorFactory implements Factory<Aggregator> {
  private final StudioModule module;

  private StudioModule_ProvidesGroundContactTimeAggregatorFactory(StudioModule module) {
    this.module = module;
  }

  @Override
  public Aggregator get() {
    return Preconditions.checkNotNullFromProvides(module.providesGroundContactTimeAggregator());
  }

  /**
   * The constructor is private, so create is the only way to obtain this factory.
   */
  public static StudioModule_ProvidesGroundContactTimeAggregatorFactory create(StudioModule module) {
    return new StudioModule_ProvidesGroundContactTimeAggregatorFactory(module);
  }

  /** Proxies {@link StudioModule#providesGroundContactTimeAggregator()}. */
  public static Aggregator providesGroundContactTimeAggregator(StudioModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesGroundContactTimeAggregator());
  }
}
