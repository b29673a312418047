/*
 * Dagger factory for WorkoutDetailHeaderModule. create() returns one shared factory, while get(),
 * provideInstance() and newWorkoutDetailHeaderModule() each build a new header module with the
 * no-argument constructor, so no module instance is reused.
 */
package com.velvadex.android.workout.adapter;

import dagger.internal.Factory;

public final class WorkoutDetailHeaderModule_Factory implements Factory<WorkoutDetailHeaderModule> {
  private static final WorkoutDetailHeaderModule_Factory INSTANCE = new WorkoutDetailHeaderModule_Factory();

  @Override
  public WorkoutDetailHeaderModule get() {
    return provideInstance();
  }

  public static WorkoutDetailHeaderModule provideInstance() {
    return new WorkoutDetailHeaderModule();
  }

  public static WorkoutDetailHeaderModule_Factory create() {
    return INSTANCE;
  }

  public static WorkoutDetailHeaderModule newWorkoutDetailHeaderModule() {
    return new WorkoutDetailHeaderModule();
  }
}
