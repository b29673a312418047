/*
 * Builds GaitCoachingCalculatorModule instances for Dagger. provideInstance calls the no-argument
 * constructor and then sets the controller field through the members injector, taking a new value
 * from the provider on every call. get delegates to provideInstance, and create wraps a provider
 * in a new factory.
 */
package com.velvadex.android.workout.coaching;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GaitCoachingCalculatorModule_Factory implements Factory<GaitCoachingCalculatorModule> {
  private final Provider<GaitCoachingCalculatorController> gaitCoachingCalculatorControllerProvider;

  public GaitCoachingCalculatorModule_Factory(
      Provider<GaitCoachingCalculatorController> gaitCoachingCalculatorControllerProvider) {
    this.gaitCoachingCalculatorControllerProvider = gaitCoachingCalculatorControllerProvider;
  }

  @Override
  public GaitCoachingCalculatorModule get() {
    return provideInstance(gaitCoachingCalculatorControllerProvider);
  }

  public static GaitCoachingCalculatorModule provideInstance(
      Provider<GaitCoachingCalculatorController> gaitCoachingCalculatorControllerProvider) {
    GaitCoachingCalculatorModule instance = new GaitCoachingCalculatorModule();
    GaitCoachingCalculatorModule_MembersInjector.injectGaitCoachingCalculatorController(instance, gaitCoachingCalculatorControllerProvider.get());
    return instance;
  }

  public static GaitCoachingCalculatorModule_Factory create(
      Provider<GaitCoachingCalculatorController> gaitCoachingCalculatorControllerProvider) {
    return new GaitCoachingCalculatorModule_Factory(gaitCoachingCalculatorControllerProvider);
  }

  /**
   * Returns a module with no injection done, so its controller stays null unless members are
   * injected later.
   */
  public static GaitCoachingCalculatorModule newGaitCoachingCalculatorModule() {
    return new GaitCoachingCalculatorModule();
  }
}
