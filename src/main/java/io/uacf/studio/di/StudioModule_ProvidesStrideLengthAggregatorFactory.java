/*
 * Supplies the Aggregator built by StudioModule.providesStrideLengthAggregator, holding only the
 * module and calling that method anew on each get without caching.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.uacf.studio.Aggregator;

public final class StudioModule_ProvidesStrideLengthAggregatorFactory implements Factory<Aggregator> {
  private final StudioModule module;

  private StudioModule_ProvidesStrideLengthAggregatorFactory(StudioModule module) {
    this.module = module;
  }

  @Override
  public Aggregator get() {
    // A null return is rejected with a NullPointerException rather than passed on to the consumer.
    return Preconditions.checkNotNullFromProvides(module.providesStrideLengthAggregator());
  }

  public static StudioModule_ProvidesStrideLengthAggregatorFactory create(StudioModule module) {
    return new StudioModule_ProvidesStrideLengthAggregatorFactory(module);
  }

  /** Proxies {@link StudioModule#providesStrideLengthAggregator()}. */
  public static Aggregator providesStrideLengthAggregator(StudioModule instance) {
    // Static entry that skips the factory object; the same null check applies.
    return Preconditions.checkNotNullFromProvides(instance.providesStrideLengthAggregator());
  }
}
