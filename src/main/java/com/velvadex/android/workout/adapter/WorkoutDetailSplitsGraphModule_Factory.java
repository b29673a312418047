/*
 * Dagger factory for WorkoutDetailSplitsGraphModule. get(), provideInstance() and
 * newWorkoutDetailSplitsGraphModule() each build a new module with no dependencies. create()
 * returns the one shared static factory instance.
 */
package com.velvadex.android.workout.adapter;

import dagger.internal.Factory;

public final class WorkoutDetailSplitsGraphModule_Factory implements Factory<WorkoutDetailSplitsGraphModule> {
  private static final WorkoutDetailSplitsGraphModule_Factory INSTANCE = new WorkoutDetailSplitsGraphModule_Factory();

  @Override
  public WorkoutDetailSplitsGraphModule get() {
    return provideInstance();
  }

  public static WorkoutDetailSplitsGraphModule provideInstance() {
    return new WorkoutDetailSplitsGraphModule();
  }

  public static WorkoutDetailSplitsGraphModule_Factory create() {
    return INSTANCE;
  }

  public static WorkoutDetailSplitsGraphModule newWorkoutDetailSplitsGraphModule() {
    return new WorkoutDetailSplitsGraphModule();
  }
}
