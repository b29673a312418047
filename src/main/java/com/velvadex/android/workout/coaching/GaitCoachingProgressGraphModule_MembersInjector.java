/*
 * Sets the controller field on GaitCoachingProgressGraphModule, either from a held Provider
 * through injectMembers or directly through the static method.
 */
package com.velvadex.android.workout.coaching;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GaitCoachingProgressGraphModule_MembersInjector implements MembersInjector<GaitCoachingProgressGraphModule> {
  private final Provider<GaitCoachingProgressGraphController> gaitCoachingProgressGraphControllerProvider;

  public GaitCoachingProgressGraphModule_MembersInjector(
      Provider<GaitCoachingProgressGraphController> gaitCoachingProgressGraphControllerProvider) {
    this.gaitCoachingProgressGraphControllerProvider = gaitCoachingProgressGraphControllerProvider;
  }

  public static MembersInjector<GaitCoachingProgressGraphModule> create(
      Provider<GaitCoachingProgressGraphController> gaitCoachingProgressGraphControllerProvider) {
    return new GaitCoachingProgressGraphModule_MembersInjector(gaitCoachingProgressGraphControllerProvider);
  }

  @Override
  public void injectMembers(GaitCoachingProgressGraphModule instance) {
    injectGaitCoachingProgressGraphController(instance, gaitCoachingProgressGraphControllerProvider.get());
  }

  /**
   * Takes Object and casts, so passing anything other than a GaitCoachingProgressGraphModule
   * throws ClassCastException; it is also what the factory calls after constructing a module.
   */
  public static void injectGaitCoachingProgressGraphController(
      Object instance,
      GaitCoachingProgressGraphController gaitCoachingProgressGraphController) {
    ((GaitCoachingProgressGraphModule) instance).gaitCoachingProgressGraphController = gaitCoachingProgressGraphController;
  }
}
