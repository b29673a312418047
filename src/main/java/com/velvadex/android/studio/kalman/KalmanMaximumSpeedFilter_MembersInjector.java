/*
 * Sets activityTypeManagerHelper on an existing KalmanMaximumSpeedFilter. It does this either
 * through injectMembers, which uses the stored Provider, or through the static setter that the
 * factory calls directly. The filter's cached ceiling is left untouched, so replacing the helper
 * after the first filtered event has no effect until onReset clears that cache.
 */
package com.velvadex.android.studio.kalman;

import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KalmanMaximumSpeedFilter_MembersInjector implements MembersInjector<KalmanMaximumSpeedFilter> {
  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  public KalmanMaximumSpeedFilter_MembersInjector(
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
  }

  public static MembersInjector<KalmanMaximumSpeedFilter> create(
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    return new KalmanMaximumSpeedFilter_MembersInjector(activityTypeManagerHelperProvider);
  }

  @Override
  public void injectMembers(KalmanMaximumSpeedFilter instance) {
    // Resolves one helper from the Provider on each call.
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
  }

  public static void injectActivityTypeManagerHelper(KalmanMaximumSpeedFilter instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }
}
