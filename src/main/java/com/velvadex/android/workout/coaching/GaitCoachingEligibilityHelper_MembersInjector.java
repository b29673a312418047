/*
 * Fills the workoutAttributionHelper field of an existing GaitCoachingEligibilityHelper.
 * injectMembers does this from the stored provider, fetching a value per call. The static
 * injectWorkoutAttributionHelper does it with a given value, and the factory uses it right after
 * construction.
 */
package com.velvadex.android.workout.coaching;

import com.velvadex.android.workout.WorkoutAttributionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GaitCoachingEligibilityHelper_MembersInjector implements MembersInjector<GaitCoachingEligibilityHelper> {
  private final Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider;

  public GaitCoachingEligibilityHelper_MembersInjector(
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider) {
    this.workoutAttributionHelperProvider = workoutAttributionHelperProvider;
  }

  public static MembersInjector<GaitCoachingEligibilityHelper> create(
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider) {
    return new GaitCoachingEligibilityHelper_MembersInjector(workoutAttributionHelperProvider);
  }

  @Override
  public void injectMembers(GaitCoachingEligibilityHelper instance) {
    injectWorkoutAttributionHelper(instance, workoutAttributionHelperProvider.get());
  }

  /**
   * Assigns the field directly, which is possible because the field is package-private and this
   * class is in the same package.
   */
  public static void injectWorkoutAttributionHelper(GaitCoachingEligibilityHelper instance,
      WorkoutAttributionHelper workoutAttributionHelper) {
    instance.workoutAttributionHelper = workoutAttributionHelper;
  }
}
