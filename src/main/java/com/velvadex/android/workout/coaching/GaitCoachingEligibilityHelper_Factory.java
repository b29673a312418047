/*
 * Builds GaitCoachingEligibilityHelper instances. provideInstance runs the no-argument
 * constructor, then sets workoutAttributionHelper through the members injector with a value
 * fetched from the provider on each call. get delegates to provideInstance, and create wraps a
 * provider in a new factory.
 */
package com.velvadex.android.workout.coaching;

import com.velvadex.android.workout.WorkoutAttributionHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GaitCoachingEligibilityHelper_Factory implements Factory<GaitCoachingEligibilityHelper> {
  private final Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider;

  public GaitCoachingEligibilityHelper_Factory(
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider) {
    this.workoutAttributionHelperProvider = workoutAttributionHelperProvider;
  }

  @Override
  public GaitCoachingEligibilityHelper get() {
    return provideInstance(workoutAttributionHelperProvider);
  }

  public static GaitCoachingEligibilityHelper provideInstance(
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider) {
    GaitCoachingEligibilityHelper instance = new GaitCoachingEligibilityHelper();
    GaitCoachingEligibilityHelper_MembersInjector.injectWorkoutAttributionHelper(instance, workoutAttributionHelperProvider.get());
    return instance;
  }

  public static GaitCoachingEligibilityHelper_Factory create(
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider) {
    return new GaitCoachingEligibilityHelper_Factory(workoutAttributionHelperProvider);
  }

  /**
   * Returns a helper without its attribution helper set. getEligibilityStatusFromWorkout needs
   * that field for any non-empty list, so members must be injected before such a call.
   */
  public static GaitCoachingEligibilityHelper newGaitCoachingEligibilityHelper() {
    return new GaitCoachingEligibilityHelper();
  }
}
