/*
 * Dagger Factory for WorkoutDetailHovrConversionModule. The constructor takes no arguments, so a
 * single shared INSTANCE serves every request, and each get call builds a new module.
 */
package com.velvadex.android.workout.adapter;

import dagger.internal.Factory;

public final class WorkoutDetailHovrConversionModule_Factory implements Factory<WorkoutDetailHovrConversionModule> {
  private static final WorkoutDetailHovrConversionModule_Factory INSTANCE = new WorkoutDetailHovrConversionModule_Factory();

  @Override
  public WorkoutDetailHovrConversionModule get() {
    return provideInstance();
  }

  public static WorkoutDetailHovrConversionModule provideInstance() {
    return new WorkoutDetailHovrConversionModule();
  }

  public static WorkoutDetailHovrConversionModule_Factory create() {
    return INSTANCE;
  }

  /**
   * Builds a module directly, without going through a factory.
   */
  public static WorkoutDetailHovrConversionModule newWorkoutDetailHovrConversionModule() {
    return new WorkoutDetailHovrConversionModule();
  }
}
