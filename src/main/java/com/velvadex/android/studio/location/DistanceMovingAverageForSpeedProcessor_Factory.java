/*
 * Builds DistanceMovingAverageForSpeedProcessor instances by taking an ActivityTypeManagerHelper
 * and a studio id from two providers and passing both to the constructor. get delegates to the
 * static provideInstance, so code that holds only providers can build an instance without a
 * factory object. create wraps the providers in a new factory, and
 * newDistanceMovingAverageForSpeedProcessor takes values that are already resolved. Nothing is
 * cached here, so each get asks both providers again.
 */
package com.velvadex.android.studio.location;

import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory that builds the speed processor with its activity type helper and studio id.
 */
public final class DistanceMovingAverageForSpeedProcessor_Factory implements Factory<DistanceMovingAverageForSpeedProcessor> {
  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<String> studioIdProvider;

  public DistanceMovingAverageForSpeedProcessor_Factory(
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<String> studioIdProvider) {
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.studioIdProvider = studioIdProvider;
  }

  @Override
  public DistanceMovingAverageForSpeedProcessor get() {
    return provideInstance(activityTypeManagerHelperProvider, studioIdProvider);
  }

  /**
   * The helper and the studio id are both passed to the constructor.
   */
  public static DistanceMovingAverageForSpeedProcessor provideInstance(
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<String> studioIdProvider) {
    // The helper provider is asked before the studio id provider, because Java evaluates arguments
    // from left to right.
    return new DistanceMovingAverageForSpeedProcessor(activityTypeManagerHelperProvider.get(), studioIdProvider.get());
  }

  public static DistanceMovingAverageForSpeedProcessor_Factory create(
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<String> studioIdProvider) {
    return new DistanceMovingAverageForSpeedProcessor_Factory(activityTypeManagerHelperProvider, studioIdProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold both values.
   */
  public static DistanceMovingAverageForSpeedProcessor newDistanceMovingAverageForSpeedProcessor(
      ActivityTypeManagerHelper activityTypeManagerHelper, String studioId) {
    return new DistanceMovingAverageForSpeedProcessor(activityTypeManagerHelper, studioId);
  }
}
