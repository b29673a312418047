/*
 * Dagger factory for WorkoutDetailShowAllDataModule. get(), provideInstance() and
 * newWorkoutDetailShowAllDataModule() all build a fresh module with no arguments. create() always
 * returns the single static factory, since the factory holds no per-use state.
 */
package com.velvadex.android.workout.adapter;

import dagger.internal.Factory;

public final class WorkoutDetailShowAllDataModule_Factory implements Factory<WorkoutDetailShowAllDataModule> {
  private static final WorkoutDetailShowAllDataModule_Factory INSTANCE = new WorkoutDetailShowAllDataModule_Factory();

  @Override
  public WorkoutDetailShowAllDataModule get() {
    return provideInstance();
  }

  public static WorkoutDetailShowAllDataModule provideInstance() {
    return new WorkoutDetailShowAllDataModule();
  }

  public static WorkoutDetailShowAllDataModule_Factory create() {
    return INSTANCE;
  }

  public static WorkoutDetailShowAllDataModule newWorkoutDetailShowAllDataModule() {
    return new WorkoutDetailShowAllDataModule();
  }
}
