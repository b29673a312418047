/*
 * Builds GaitCoachingProgressGraphModule instances for Dagger. get delegates to provideInstance,
 * which calls the empty constructor and then sets the controller field through the members
 * injector's static method. newGaitCoachingProgressGraphModule skips that second step.
 */
package com.velvadex.android.workout.coaching;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GaitCoachingProgressGraphModule_Factory implements Factory<GaitCoachingProgressGraphModule> {
  private final Provider<GaitCoachingProgressGraphController> gaitCoachingProgressGraphControllerProvider;

  public GaitCoachingProgressGraphModule_Factory(
      Provider<GaitCoachingProgressGraphController> gaitCoachingProgressGraphControllerProvider) {
    this.gaitCoachingProgressGraphControllerProvider = gaitCoachingProgressGraphControllerProvider;
  }

  @Override
  public GaitCoachingProgressGraphModule get() {
    return provideInstance(gaitCoachingProgressGraphControllerProvider);
  }

  public static GaitCoachingProgressGraphModule provideInstance(
      Provider<GaitCoachingProgressGraphController> gaitCoachingProgressGraphControllerProvider) {
    GaitCoachingProgressGraphModule instance = new GaitCoachingProgressGraphModule();
    // The controller is set after construction because the module receives it by field injection,
    // not through its constructor.
    GaitCoachingProgressGraphModule_MembersInjector.injectGaitCoachingProgressGraphController(instance, gaitCoachingProgressGraphControllerProvider.get());
    return instance;
  }

  public static GaitCoachingProgressGraphModule_Factory create(
      Provider<GaitCoachingProgressGraphController> gaitCoachingProgressGraphControllerProvider) {
    return new GaitCoachingProgressGraphModule_Factory(gaitCoachingProgressGraphControllerProvider);
  }

  /**
   * The returned module has a null controller until something injects it.
   */
  public static GaitCoachingProgressGraphModule newGaitCoachingProgressGraphModule() {
    return new GaitCoachingProgressGraphModule();
  }
}
