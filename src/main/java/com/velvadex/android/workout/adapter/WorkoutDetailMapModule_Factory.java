/*
 * Dagger Factory for WorkoutDetailMapModule. With no constructor arguments, one shared INSTANCE is
 * returned by create, and every get builds a fresh module.
 */
package com.velvadex.android.workout.adapter;

import dagger.internal.Factory;

public final class WorkoutDetailMapModule_Factory implements Factory<WorkoutDetailMapModule> {
  private static final WorkoutDetailMapModule_Factory INSTANCE = new WorkoutDetailMapModule_Factory();

  @Override
  public WorkoutDetailMapModule get() {
    return provideInstance();
  }

  public static WorkoutDetailMapModule provideInstance() {
    return new WorkoutDetailMapModule();
  }

  public static WorkoutDetailMapModule_Factory create() {
    return INSTANCE;
  }

  public static WorkoutDetailMapModule newWorkoutDetailMapModule() {
    return new WorkoutDetailMapModule();
  }
}
