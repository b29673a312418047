/*
 * Sets the controller field of a GaitCoachingCalculatorModule that is already constructed.
 * injectMembers does this with a value fetched from the stored provider on each call. The static
 * injectGaitCoachingCalculatorController does it with a given value, and the factory calls it
 * right after construction. create only wraps the provider in a new injector.
 */
package com.velvadex.android.workout.coaching;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GaitCoachingCalculatorModule_MembersInjector implements MembersInjector<GaitCoachingCalculatorModule> {
  private final Provider<GaitCoachingCalculatorController> gaitCoachingCalculatorControllerProvider;

  public GaitCoachingCalculatorModule_MembersInjector(
      Provider<GaitCoachingCalculatorController> gaitCoachingCalculatorControllerProvider) {
    this.gaitCoachingCalculatorControllerProvider = gaitCoachingCalculatorControllerProvider;
  }

  public static MembersInjector<GaitCoachingCalculatorModule> create(
      Provider<GaitCoachingCalculatorController> gaitCoachingCalculatorControllerProvider) {
    return new GaitCoachingCalculatorModule_MembersInjector(gaitCoachingCalculatorControllerProvider);
  }

  @Override
  public void injectMembers(GaitCoachingCalculatorModule instance) {
    injectGaitCoachingCalculatorController(instance, gaitCoachingCalculatorControllerProvider.get());
  }

  /**
   * Takes Object and casts it, so passing anything other than a GaitCoachingCalculatorModule
   * throws ClassCastException.
   */
  public static void injectGaitCoachingCalculatorController(Object instance,
      GaitCoachingCalculatorController gaitCoachingCalculatorController) {
    ((GaitCoachingCalculatorModule) instance).gaitCoachingCalculatorController = gaitCoachingCalculatorController;
  }
}
