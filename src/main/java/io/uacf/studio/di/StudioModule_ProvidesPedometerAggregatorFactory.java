/*
 * Supplies the Aggregator built by StudioModule.providesPedometerAggregator, which takes no
 * dependencies. get() simply forwards the stored module to the null-checking static helper.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.uacf.studio.Aggregator;

public final class StudioModule_ProvidesPedometerAggregatorFactory implements Factory<Aggregator> {
  private final StudioModule module;

  private StudioModule_ProvidesPedometerAggregatorFactory(StudioModule module) {
    this.module = module;
  }

  @Override
  public Aggregator get() {
    return providesPedometerAggregator(module);
  }

  public static StudioModule_ProvidesPedometerAggregatorFactory create(StudioModule module) {
    return new StudioModule_ProvidesPedometerAggregatorFactory(module);
  }

  public static Aggregator providesPedometerAggregator(StudioModule instance) {
    // A null result from the module throws NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesPedometerAggregator());
  }
}
