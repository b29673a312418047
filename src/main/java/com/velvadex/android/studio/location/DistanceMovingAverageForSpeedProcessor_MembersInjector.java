/*
 * Sets the activityTypeManagerHelper field on a DistanceMovingAverageForSpeedProcessor that
 * already exists. injectMembers takes a helper from the provider on each call and passes it to the
 * static injectActivityTypeManagerHelper. Other code can also call that setter directly with a
 * value it already holds.
 */
package com.velvadex.android.studio.location;

import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DistanceMovingAverageForSpeedProcessor_MembersInjector implements MembersInjector<DistanceMovingAverageForSpeedProcessor> {
  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  public DistanceMovingAverageForSpeedProcessor_MembersInjector(
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
  }

  public static MembersInjector<DistanceMovingAverageForSpeedProcessor> create(
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    return new DistanceMovingAverageForSpeedProcessor_MembersInjector(activityTypeManagerHelperProvider);
  }

  @Override
  public void injectMembers(DistanceMovingAverageForSpeedProcessor instance) {
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
  }

  public static void injectActivityTypeManagerHelper(
      DistanceMovingAverageForSpeedProcessor instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    // Writes the field directly, so the field must be visible within this package, and a later
    // call overwrites any earlier value.
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }
}
