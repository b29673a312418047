/*
 * Builds GymWorkoutTemplateModelManager objects for Dagger in two steps: construct with the
 * no-argument constructor, then set the two dependencies through the static setters of the members
 * injector. get() delegates to the static provideInstance and calls get() on each Provider once
 * per object built. The factory keeps no state beyond its two providers.
 * newGymWorkoutTemplateModelManager returns an object with neither dependency set.
 */
package com.velvadex.android.gymworkouts;

import dagger.internal.Factory;

import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

import javax.inject.Provider;

public final class GymWorkoutTemplateModelManager_Factory implements Factory<GymWorkoutTemplateModelManager> {
  private final Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider;

  private final Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider;

  public GymWorkoutTemplateModelManager_Factory(
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider) {
    this.fitnessSessionServiceSdkProvider = fitnessSessionServiceSdkProvider;
    this.gymWorkoutsFormatterProvider = gymWorkoutsFormatterProvider;
  }

  @Override
  public GymWorkoutTemplateModelManager get() {
    // Every call builds a new manager; this factory never caches one.
    return provideInstance(fitnessSessionServiceSdkProvider, gymWorkoutsFormatterProvider);
  }

  public static GymWorkoutTemplateModelManager provideInstance(
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider) {
    // The constructor runs before any field is set, so it cannot use the SDK or the formatter.
    GymWorkoutTemplateModelManager instance = new GymWorkoutTemplateModelManager();
    // The SDK is assigned before the formatter, the same order injectMembers uses.
    GymWorkoutTemplateModelManager_MembersInjector.injectFitnessSessionServiceSdk(instance, fitnessSessionServiceSdkProvider.get());
    GymWorkoutTemplateModelManager_MembersInjector.injectGymWorkoutsFormatter(instance, gymWorkoutsFormatterProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static GymWorkoutTemplateModelManager_Factory create(
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider) {
    return new GymWorkoutTemplateModelManager_Factory(fitnessSessionServiceSdkProvider, gymWorkoutsFormatterProvider);
  }

  /**
   * The object returned here has null dependencies until something injects them.
   */
  public static GymWorkoutTemplateModelManager newGymWorkoutTemplateModelManager() {
    return new GymWorkoutTemplateModelManager();
  }
}
