/*
 * Dagger factory for WorkoutDetailRoutineModule. get() and both static builders return a new
 * module on every call. create() returns one shared factory instance, which works because the
 * factory has no fields beyond that instance.
 */
package com.velvadex.android.workout.adapter;

import dagger.internal.Factory;

public final class WorkoutDetailRoutineModule_Factory implements Factory<WorkoutDetailRoutineModule> {
  private static final WorkoutDetailRoutineModule_Factory INSTANCE = new WorkoutDetailRoutineModule_Factory();

  @Override
  public WorkoutDetailRoutineModule get() {
    return provideInstance();
  }

  public static WorkoutDetailRoutineModule provideInstance() {
    return new WorkoutDetailRoutineModule();
  }

  public static WorkoutDetailRoutineModule_Factory create() {
    return INSTANCE;
  }

  public static WorkoutDetailRoutineModule newWorkoutDetailRoutineModule() {
    return new WorkoutDetailRoutineModule();
  }
}
