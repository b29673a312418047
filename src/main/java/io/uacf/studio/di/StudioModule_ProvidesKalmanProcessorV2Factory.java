/*
 * Supplies a KalmanProcessor through the module's providesKalmanProcessorV2. It is built from a
 * UacfKalmanFilter that its provider yields at request time. The filter is resolved inside get()
 * before the module method runs, so building the filter always comes before building the
 * processor.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.uacf.studio.kalman.KalmanProcessor;
import io.uacf.studio.kalman.UacfKalmanFilter;

public final class StudioModule_ProvidesKalmanProcessorV2Factory implements Factory<KalmanProcessor> {
  private final StudioModule module;

  private final Provider<UacfKalmanFilter> uacfKalmanFilterProvider;

  private StudioModule_ProvidesKalmanProcessorV2Factory(StudioModule module,
      Provider<UacfKalmanFilter> uacfKalmanFilterProvider) {
    this.module = module;
    this.uacfKalmanFilterProvider = uacfKalmanFilterProvider;
  }

  @Override
  public KalmanProcessor get() {
    return providesKalmanProcessorV2(module, uacfKalmanFilterProvider.get());
  }

  public static StudioModule_ProvidesKalmanProcessorV2Factory create(StudioModule module,
      Provider<UacfKalmanFilter> uacfKalmanFilterProvider) {
    return new StudioModule_ProvidesKalmanProcessorV2Factory(module, uacfKalmanFilterProvider);
  }

  public static KalmanProcessor providesKalmanProcessorV2(StudioModule instance,
      UacfKalmanFilter uacfKalmanFilter) {
    // A null processor from the module is rejected here with a NullPointerException rather than
    // passed on.
    return Preconditions.checkNotNullFromProvides(instance.providesKalmanProcessorV2(uacfKalmanFilter));
  }
}
