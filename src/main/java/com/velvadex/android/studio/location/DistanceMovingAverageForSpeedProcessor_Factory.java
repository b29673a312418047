package com.velvadex.android.studio.location;

import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory that builds the speed processor and injects its activity type helper before handing it
 * out.
 */
public final class DistanceMovingAverageForSpeedProcessor_Factory implements Factory<DistanceMovingAverageForSpeedProcessor> {
  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  public DistanceMovingAverageForSpeedProcessor_Factory(
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
  }

  /**
   * Asks the provider again on every call, so scoping of the helper is decided by the provider,
   * not here.
   */
  @Override
  public DistanceMovingAverageForSpeedProcessor get() {
    return provideInstance(activityTypeManagerHelperProvider);
  }

  /**
   * Construction and field injection are two steps; the instance is only returned once the helper
   * field is set.
   */
  public static DistanceMovingAverageForSpeedProcessor provideInstance(
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    DistanceMovingAverageForSpeedProcessor instance = new DistanceMovingAverageForSpeedProcessor();
    DistanceMovingAverageForSpeedProcessor_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    return instance;
  }

  public static DistanceMovingAverageForSpeedProcessor_Factory create(
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    return new DistanceMovingAverageForSpeedProcessor_Factory(activityTypeManagerHelperProvider);
  }

  /**
   * Returns an instance whose helper field is still unset; the caller must inject it before use.
   */
  public static DistanceMovingAverageForSpeedProcessor newDistanceMovingAverageForSpeedProcessor() {
    return new DistanceMovingAverageForSpeedProcessor();
  }
}
