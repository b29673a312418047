/*
 * Sets the two injected fields of GymWorkoutTemplateModelManager by writing them directly, so
 * those fields cannot be private and must stay visible to this package. injectMembers pulls one
 * value from each stored Provider and passes it to the static setters. The factory calls the same
 * setters right after construction, so both paths assign the SDK first and the formatter second.
 */
package com.velvadex.android.gymworkouts;

import dagger.MembersInjector;

import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

import javax.inject.Provider;

public final class GymWorkoutTemplateModelManager_MembersInjector implements MembersInjector<GymWorkoutTemplateModelManager> {
  private final Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider;

  private final Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider;

  public GymWorkoutTemplateModelManager_MembersInjector(
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider) {
    this.fitnessSessionServiceSdkProvider = fitnessSessionServiceSdkProvider;
    this.gymWorkoutsFormatterProvider = gymWorkoutsFormatterProvider;
  }

  /**
   * Only stores the providers; no dependency is fetched until injectMembers runs.
   */
  public static MembersInjector<GymWorkoutTemplateModelManager> create(
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider) {
    return new GymWorkoutTemplateModelManager_MembersInjector(fitnessSessionServiceSdkProvider, gymWorkoutsFormatterProvider);
  }

  @Override
  public void injectMembers(GymWorkoutTemplateModelManager instance) {
    // Each injectMembers call takes a new value from each Provider, so a second call may replace
    // the fields on an object that was already injected.
    injectFitnessSessionServiceSdk(instance, fitnessSessionServiceSdkProvider.get());
    injectGymWorkoutsFormatter(instance, gymWorkoutsFormatterProvider.get());
  }

  /**
   * Stores the argument as given, with no null check.
   */
  public static void injectFitnessSessionServiceSdk(
      GymWorkoutTemplateModelManager instance, FitnessSessionServiceSdk fitnessSessionServiceSdk) {
    instance.fitnessSessionServiceSdk = fitnessSessionServiceSdk;
  }

  public static void injectGymWorkoutsFormatter(
      GymWorkoutTemplateModelManager instance, GymWorkoutsFormatter gymWorkoutsFormatter) {
    instance.gymWorkoutsFormatter = gymWorkoutsFormatter;
  }
}
