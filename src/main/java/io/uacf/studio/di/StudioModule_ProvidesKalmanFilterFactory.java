/*
 * Supplies a UacfKalmanFilter from the module and needs no other bindings. Each get() calls
 * providesKalmanFilter again, and this class keeps no instance between calls.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.uacf.studio.kalman.UacfKalmanFilter;

public final class StudioModule_ProvidesKalmanFilterFactory implements Factory<UacfKalmanFilter> {
  private final StudioModule module;

  private StudioModule_ProvidesKalmanFilterFactory(StudioModule module) {
    this.module = module;
  }

  @Override
  public UacfKalmanFilter get() {
    return providesKalmanFilter(module);
  }

  public static StudioModule_ProvidesKalmanFilterFactory create(StudioModule module) {
    return new StudioModule_ProvidesKalmanFilterFactory(module);
  }

  public static UacfKalmanFilter providesKalmanFilter(StudioModule instance) {
    // Throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesKalmanFilter());
  }
}
