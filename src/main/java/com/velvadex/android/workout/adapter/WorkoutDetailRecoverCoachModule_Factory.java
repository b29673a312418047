/*
 * Supplies WorkoutDetailRecoverCoachModule objects through Dagger's Factory interface; the module
 * takes no dependencies, so one shared factory is enough, and each call to get, provideInstance or
 * newWorkoutDetailRecoverCoachModule builds a new module.
 */
package com.velvadex.android.workout.adapter;

import dagger.internal.Factory;

public final class WorkoutDetailRecoverCoachModule_Factory implements Factory<WorkoutDetailRecoverCoachModule> {
  private static final WorkoutDetailRecoverCoachModule_Factory INSTANCE = new WorkoutDetailRecoverCoachModule_Factory();

  @Override
  public WorkoutDetailRecoverCoachModule get() {
    return provideInstance();
  }

  public static WorkoutDetailRecoverCoachModule provideInstance() {
    return new WorkoutDetailRecoverCoachModule();
  }

  public static WorkoutDetailRecoverCoachModule_Factory create() {
    return INSTANCE;
  }

  public static WorkoutDetailRecoverCoachModule newWorkoutDetailRecoverCoachModule() {
    return new WorkoutDetailRecoverCoachModule();
  }
}
