/*
 * Builds KalmanProcessorV2 instances for Dagger. It constructs with the no-argument constructor
 * and then sets uacfKalmanFilter through KalmanProcessorV2_MembersInjector. Each get() resolves
 * one filter from the Provider. newKalmanProcessorV2 returns an instance without that field set.
 */
package com.velvadex.android.studio.kalman;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KalmanProcessorV2_Factory implements Factory<KalmanProcessorV2> {
  private final Provider<UacfKalmanFilter> uacfKalmanFilterProvider;

  public KalmanProcessorV2_Factory(Provider<UacfKalmanFilter> uacfKalmanFilterProvider) {
    this.uacfKalmanFilterProvider = uacfKalmanFilterProvider;
  }

  @Override
  public KalmanProcessorV2 get() {
    return provideInstance(uacfKalmanFilterProvider);
  }

  public static KalmanProcessorV2 provideInstance(
      Provider<UacfKalmanFilter> uacfKalmanFilterProvider) {
    KalmanProcessorV2 instance = new KalmanProcessorV2();
    // The filter field is set after construction, so the constructor cannot use it.
    KalmanProcessorV2_MembersInjector.injectUacfKalmanFilter(instance, uacfKalmanFilterProvider.get());
    return instance;
  }

  public static KalmanProcessorV2_Factory create(
      Provider<UacfKalmanFilter> uacfKalmanFilterProvider) {
    return new KalmanProcessorV2_Factory(uacfKalmanFilterProvider);
  }

  public static KalmanProcessorV2 newKalmanProcessorV2() {
    return new KalmanProcessorV2();
  }
}
