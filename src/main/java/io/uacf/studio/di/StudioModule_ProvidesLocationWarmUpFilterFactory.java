/*
 * Supplies the DataPointSkippingFilter from the module's providesLocationWarmUpFilter. It returns
 * the same type as the Kalman warm-up factory but calls a different module method, so the two
 * factories cannot be swapped for each other.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.uacf.studio.location.DataPointSkippingFilter;

public final class StudioModule_ProvidesLocationWarmUpFilterFactory implements Factory<DataPointSkippingFilter> {
  private final StudioModule module;

  private StudioModule_ProvidesLocationWarmUpFilterFactory(StudioModule module) {
    this.module = module;
  }

  @Override
  public DataPointSkippingFilter get() {
    return providesLocationWarmUpFilter(module);
  }

  public static StudioModule_ProvidesLocationWarmUpFilterFactory create(StudioModule module) {
    return new StudioModule_ProvidesLocationWarmUpFilterFactory(module);
  }

  public static DataPointSkippingFilter providesLocationWarmUpFilter(StudioModule instance) {
    // Throws a NullPointerException on a null return from the module.
    return Preconditions.checkNotNullFromProvides(instance.providesLocationWarmUpFilter());
  }
}
