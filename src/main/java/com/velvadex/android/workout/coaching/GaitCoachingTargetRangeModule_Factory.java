/*
 * Supplies GaitCoachingTargetRangeModule objects to Dagger. Each get() constructs a new module
 * through its no-argument constructor. It then reads one controller from the stored provider and
 * assigns it through the module members injector. Nothing is cached, so each module gets whatever
 * controller the provider returns on that call.
 */
package com.velvadex.android.workout.coaching;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GaitCoachingTargetRangeModule_Factory implements Factory<GaitCoachingTargetRangeModule> {
  private final Provider<GaitCoachingTargetRangeGraphController> gaitCoachingTargetRangeGraphControllerProvider;

  public GaitCoachingTargetRangeModule_Factory(
      Provider<GaitCoachingTargetRangeGraphController> gaitCoachingTargetRangeGraphControllerProvider) {
    this.gaitCoachingTargetRangeGraphControllerProvider = gaitCoachingTargetRangeGraphControllerProvider;
  }

  @Override
  public GaitCoachingTargetRangeModule get() {
    return provideInstance(gaitCoachingTargetRangeGraphControllerProvider);
  }

  public static GaitCoachingTargetRangeModule provideInstance(
      Provider<GaitCoachingTargetRangeGraphController> gaitCoachingTargetRangeGraphControllerProvider) {
    GaitCoachingTargetRangeModule instance = new GaitCoachingTargetRangeModule();
    // The controller is assigned after construction, so the module's constructor sees it as null.
    GaitCoachingTargetRangeModule_MembersInjector.injectGaitCoachingTargetRangeGraphController(instance, gaitCoachingTargetRangeGraphControllerProvider.get());
    return instance;
  }

  public static GaitCoachingTargetRangeModule_Factory create(
      Provider<GaitCoachingTargetRangeGraphController> gaitCoachingTargetRangeGraphControllerProvider) {
    return new GaitCoachingTargetRangeModule_Factory(gaitCoachingTargetRangeGraphControllerProvider);
  }

  /**
   * Returns a module whose controller is still null. Binding it before injection fails when the
   * graph is filled.
   */
  public static GaitCoachingTargetRangeModule newGaitCoachingTargetRangeModule() {
    return new GaitCoachingTargetRangeModule();
  }
}
