/*
 * Builds KalmanProcessor instances for Dagger. Unlike the other factories here, it hands the
 * Provider itself to KalmanProcessor instead of a resolved value. KalmanProcessor therefore
 * decides when, and how often, a KalmanFilterWrapper is obtained. newKalmanProcessor returns an
 * instance with no Provider set.
 */
package com.velvadex.android.studio.kalman;

import com.velvadex.android.sensor.gps.KalmanFilterWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KalmanProcessor_Factory implements Factory<KalmanProcessor> {
  private final Provider<KalmanFilterWrapper> kalmanFilterWrapperProvider;

  public KalmanProcessor_Factory(Provider<KalmanFilterWrapper> kalmanFilterWrapperProvider) {
    this.kalmanFilterWrapperProvider = kalmanFilterWrapperProvider;
  }

  @Override
  public KalmanProcessor get() {
    return provideInstance(kalmanFilterWrapperProvider);
  }

  public static KalmanProcessor provideInstance(
      Provider<KalmanFilterWrapper> kalmanFilterWrapperProvider) {
    KalmanProcessor instance = new KalmanProcessor();
    // Passes the Provider without calling get(), so building the processor creates no
    // KalmanFilterWrapper.
    KalmanProcessor_MembersInjector.injectKalmanFilterWrapperProvider(instance, kalmanFilterWrapperProvider);
    return instance;
  }

  public static KalmanProcessor_Factory create(
      Provider<KalmanFilterWrapper> kalmanFilterWrapperProvider) {
    return new KalmanProcessor_Factory(kalmanFilterWrapperProvider);
  }

  public static KalmanProcessor newKalmanProcessor() {
    return new KalmanProcessor();
  }
}
