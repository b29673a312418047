/*
 * Dagger factory for WorkoutDetailFormStatsModule. create() returns one shared factory instance,
 * while get(), provideInstance() and newWorkoutDetailFormStatsModule() each construct a new module
 * with its no-argument constructor.
 */
package com.velvadex.android.workout.adapter;

import dagger.internal.Factory;

public final class WorkoutDetailFormStatsModule_Factory implements Factory<WorkoutDetailFormStatsModule> {
  private static final WorkoutDetailFormStatsModule_Factory INSTANCE = new WorkoutDetailFormStatsModule_Factory();

  @Override
  public WorkoutDetailFormStatsModule get() {
    return provideInstance();
  }

  public static WorkoutDetailFormStatsModule provideInstance() {
    return new WorkoutDetailFormStatsModule();
  }

  public static WorkoutDetailFormStatsModule_Factory create() {
    return INSTANCE;
  }

  public static WorkoutDetailFormStatsModule newWorkoutDetailFormStatsModule() {
    return new WorkoutDetailFormStatsModule();
  }
}
