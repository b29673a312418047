/*
 * Supplies the DataPointSkippingFilter built by the module's providesKalmanWarmUpFilter. Another
 * factory in this package returns the same type from providesLocationWarmUpFilter, so callers must
 * choose the factory that matches the filter they need.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.uacf.studio.location.DataPointSkippingFilter;

public final class StudioModule_ProvidesKalmanWarmUpFilterFactory implements Factory<DataPointSkippingFilter> {
  private final StudioModule module;

  private StudioModule_ProvidesKalmanWarmUpFilterFactory(StudioModule module) {
    this.module = module;
  }

  @Override
  public DataPointSkippingFilter get() {
    return providesKalmanWarmUpFilter(module);
  }

  public static StudioModule_ProvidesKalmanWarmUpFilterFactory create(StudioModule module) {
    return new StudioModule_ProvidesKalmanWarmUpFilterFactory(module);
  }

  public static DataPointSkippingFilter providesKalmanWarmUpFilter(StudioModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesKalmanWarmUpFilter());
  }
}
