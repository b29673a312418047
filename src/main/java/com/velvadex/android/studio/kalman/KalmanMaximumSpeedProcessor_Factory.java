/*
 * Builds KalmanMaximumSpeedProcessor instances for Dagger. It calls the no-argument constructor
 * and then sets activityTypeManagerHelper through KalmanMaximumSpeedProcessor_MembersInjector.
 * get() delegates to provideInstance, which asks the Provider once per instance. create wraps the
 * Provider in a factory, and newKalmanMaximumSpeedProcessor returns an instance whose helper is
 * unset.
 */
package com.velvadex.android.studio.kalman;

import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KalmanMaximumSpeedProcessor_Factory implements Factory<KalmanMaximumSpeedProcessor> {
  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  public KalmanMaximumSpeedProcessor_Factory(
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
  }

  @Override
  public KalmanMaximumSpeedProcessor get() {
    return provideInstance(activityTypeManagerHelperProvider);
  }

  public static KalmanMaximumSpeedProcessor provideInstance(
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    // The helper is assigned after construction, so the processor's constructor cannot rely on it.
    KalmanMaximumSpeedProcessor instance = new KalmanMaximumSpeedProcessor();
    KalmanMaximumSpeedProcessor_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    return instance;
  }

  public static KalmanMaximumSpeedProcessor_Factory create(
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    return new KalmanMaximumSpeedProcessor_Factory(activityTypeManagerHelperProvider);
  }

  /**
   * The caller must set activityTypeManagerHelper on the returned instance before use.
   */
  public static KalmanMaximumSpeedProcessor newKalmanMaximumSpeedProcessor() {
    return new KalmanMaximumSpeedProcessor();
  }
}
