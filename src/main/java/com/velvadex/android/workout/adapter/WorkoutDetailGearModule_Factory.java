/*
 * Dagger factory for WorkoutDetailGearModule. create() returns one shared factory instance, while
 * get(), provideInstance() and newWorkoutDetailGearModule() each build a new module with its
 * no-argument constructor.
 */
package com.velvadex.android.workout.adapter;

import dagger.internal.Factory;

public final class WorkoutDetailGearModule_Factory implements Factory<WorkoutDetailGearModule> {
  private static final WorkoutDetailGearModule_Factory INSTANCE = new WorkoutDetailGearModule_Factory();

  @Override
  public WorkoutDetailGearModule get() {
    return provideInstance();
  }

  public static WorkoutDetailGearModule provideInstance() {
    return new WorkoutDetailGearModule();
  }

  public static WorkoutDetailGearModule_Factory create() {
    return INSTANCE;
  }

  public static WorkoutDetailGearModule newWorkoutDetailGearModule() {
    return new WorkoutDetailGearModule();
  }
}
