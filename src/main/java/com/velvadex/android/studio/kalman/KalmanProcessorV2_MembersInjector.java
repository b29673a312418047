/*
 * Sets uacfKalmanFilter on an existing KalmanProcessorV2. injectMembers resolves it from the
 * stored Provider, and the factory uses the static setter directly after construction.
 */
package com.velvadex.android.studio.kalman;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KalmanProcessorV2_MembersInjector implements MembersInjector<KalmanProcessorV2> {
  private final Provider<UacfKalmanFilter> uacfKalmanFilterProvider;

  public KalmanProcessorV2_MembersInjector(
      Provider<UacfKalmanFilter> uacfKalmanFilterProvider) {
    this.uacfKalmanFilterProvider = uacfKalmanFilterProvider;
  }

  public static MembersInjector<KalmanProcessorV2> create(
      Provider<UacfKalmanFilter> uacfKalmanFilterProvider) {
    return new KalmanProcessorV2_MembersInjector(uacfKalmanFilterProvider);
  }

  @Override
  public void injectMembers(KalmanProcessorV2 instance) {
    // A second call replaces the filter set earlier with a newly resolved one.
    injectUacfKalmanFilter(instance, uacfKalmanFilterProvider.get());
  }

  public static void injectUacfKalmanFilter(KalmanProcessorV2 instance,
      UacfKalmanFilter uacfKalmanFilter) {
    instance.uacfKalmanFilter = uacfKalmanFilter;
  }
}
