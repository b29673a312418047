/*
 * Dagger Factory for WorkoutDetailLearnMoreModule. It passes no arguments to the constructor, so
 * one shared INSTANCE is enough; get and newWorkoutDetailLearnMoreModule each return a new module.
 */
package com.velvadex.android.workout.adapter;

import dagger.internal.Factory;

public final class WorkoutDetailLearnMoreModule_Factory implements Factory<WorkoutDetailLearnMoreModule> {
  private static final WorkoutDetailLearnMoreModule_Factory INSTANCE = new WorkoutDetailLearnMoreModule_Factory();

  @Override
  public WorkoutDetailLearnMoreModule get() {
    return provideInstance();
  }

  public static WorkoutDetailLearnMoreModule provideInstance() {
    return new WorkoutDetailLearnMoreModule();
  }

  public static WorkoutDetailLearnMoreModule_Factory create() {
    return INSTANCE;
  }

  public static WorkoutDetailLearnMoreModule newWorkoutDetailLearnMoreModule() {
    return new WorkoutDetailLearnMoreModule();
  }
}
