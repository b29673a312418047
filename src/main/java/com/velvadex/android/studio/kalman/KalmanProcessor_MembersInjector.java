/*
 * Sets kalmanFilterWrapperProvider on an existing KalmanProcessor. It stores the Provider object
 * rather than a wrapper, so KalmanProcessor obtains wrappers itself when it needs them.
 */
package com.velvadex.android.studio.kalman;

import com.velvadex.android.sensor.gps.KalmanFilterWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KalmanProcessor_MembersInjector implements MembersInjector<KalmanProcessor> {
  private final Provider<KalmanFilterWrapper> kalmanFilterWrapperProvider;

  public KalmanProcessor_MembersInjector(
      Provider<KalmanFilterWrapper> kalmanFilterWrapperProvider) {
    this.kalmanFilterWrapperProvider = kalmanFilterWrapperProvider;
  }

  public static MembersInjector<KalmanProcessor> create(
      Provider<KalmanFilterWrapper> kalmanFilterWrapperProvider) {
    return new KalmanProcessor_MembersInjector(kalmanFilterWrapperProvider);
  }

  @Override
  public void injectMembers(KalmanProcessor instance) {
    // The same Provider object is stored on every call; nothing is resolved here.
    injectKalmanFilterWrapperProvider(instance, kalmanFilterWrapperProvider);
  }

  /**
   * Stores the Provider as given, with no null check.
   */
  public static void injectKalmanFilterWrapperProvider(KalmanProcessor instance,
      Provider<KalmanFilterWrapper> kalmanFilterWrapperProvider) {
    instance.kalmanFilterWrapperProvider = kalmanFilterWrapperProvider;
  }
}
