/*
 * Assigns activityTypeManagerHelper on an existing KalmanMaximumSpeedProcessor. injectMembers
 * resolves a value from the stored Provider and passes it to the static setter.
 * KalmanMaximumSpeedProcessor_Factory calls that setter directly after construction. The setter
 * writes a non-private field, which relies on both classes sharing a package.
 */
package com.velvadex.android.studio.kalman;

import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KalmanMaximumSpeedProcessor_MembersInjector implements MembersInjector<KalmanMaximumSpeedProcessor> {
  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  public KalmanMaximumSpeedProcessor_MembersInjector(
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
  }

  public static MembersInjector<KalmanMaximumSpeedProcessor> create(
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    return new KalmanMaximumSpeedProcessor_MembersInjector(activityTypeManagerHelperProvider);
  }

  @Override
  public void injectMembers(KalmanMaximumSpeedProcessor instance) {
    // Each call obtains a value from the Provider and overwrites any helper set earlier.
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
  }

  /**
   * No null check: null is stored as is.
   */
  public static void injectActivityTypeManagerHelper(KalmanMaximumSpeedProcessor instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }
}
