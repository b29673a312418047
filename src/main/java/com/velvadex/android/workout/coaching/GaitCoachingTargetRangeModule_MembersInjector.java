/*
 * Dagger members injector for GaitCoachingTargetRangeModule. injectMembers asks the held provider
 * for a GaitCoachingTargetRangeGraphController and passes it to the static helper, which writes it
 * into the module's field. create is the factory entry point. Each injectMembers call asks the
 * provider again, so whether modules share one controller depends on how that provider is scoped.
 */
package com.velvadex.android.workout.coaching;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GaitCoachingTargetRangeModule_MembersInjector implements MembersInjector<GaitCoachingTargetRangeModule> {
  private final Provider<GaitCoachingTargetRangeGraphController> gaitCoachingTargetRangeGraphControllerProvider;

  public GaitCoachingTargetRangeModule_MembersInjector(Provider<GaitCoachingTargetRangeGraphController> gaitCoachingTargetRangeGraphControllerProvider) {  
    this.gaitCoachingTargetRangeGraphControllerProvider = gaitCoachingTargetRangeGraphControllerProvider;
  }

  public static MembersInjector<GaitCoachingTargetRangeModule> create(Provider<GaitCoachingTargetRangeGraphController> gaitCoachingTargetRangeGraphControllerProvider) {  
    return new GaitCoachingTargetRangeModule_MembersInjector(gaitCoachingTargetRangeGraphControllerProvider);
  }

  @Override
  public void injectMembers(GaitCoachingTargetRangeModule instance) {  
    injectGaitCoachingTargetRangeGraphController(instance, gaitCoachingTargetRangeGraphControllerProvider.get());
  }

  /**
   * Takes Object and casts it, so passing anything other than a GaitCoachingTargetRangeModule
   * fails with ClassCastException at run time rather than at compile time.
   */
  public static void injectGaitCoachingTargetRangeGraphController(Object instance, GaitCoachingTargetRangeGraphController gaitCoachingTargetRangeGraphController) {
    ((GaitCoachingTargetRangeModule) instance).gaitCoachingTargetRangeGraphController = gaitCoachingTargetRangeGraphController;
  }
}
