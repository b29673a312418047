/*
 * Supplies a HeartRateValidationFilter to the dependency graph by calling the module's
 * providesHeartRateValidityFilter. Both get() and the static helper take that one path, and
 * create() fixes the module reference for later calls.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.uacf.studio.system.HeartRateValidationFilter;

public final class StudioModule_ProvidesHeartRateValidityFilterFactory implements Factory<HeartRateValidationFilter> {
  private final StudioModule module;

  private StudioModule_ProvidesHeartRateValidityFilterFactory(StudioModule module) {
    this.module = module;
  }

  @Override
  public HeartRateValidationFilter get() {
    return providesHeartRateValidityFilter(module);
  }

  public static StudioModule_ProvidesHeartRateValidityFilterFactory create(StudioModule module) {
    return new StudioModule_ProvidesHeartRateValidityFilterFactory(module);
  }

  public static HeartRateValidationFilter providesHeartRateValidityFilter(StudioModule instance) {
    // A null from the module fails here with a NullPointerException rather than later in a
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesHeartRateValidityFilter());
  }
}
