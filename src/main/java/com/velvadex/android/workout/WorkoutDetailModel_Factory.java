/*
 * Dagger factory for WorkoutDetailModel. create() returns one shared factory instance, while
 * get(), provideInstance() and newWorkoutDetailModel() each build a new model with its no-argument
 * constructor.
 */
package com.velvadex.android.workout;

import dagger.internal.Factory;

public final class WorkoutDetailModel_Factory implements Factory<WorkoutDetailModel> {
  private static final WorkoutDetailModel_Factory INSTANCE = new WorkoutDetailModel_Factory();

  @Override
  public WorkoutDetailModel get() {
    return provideInstance();
  }

  public static WorkoutDetailModel provideInstance() {
    return new WorkoutDetailModel();
  }

  public static WorkoutDetailModel_Factory create() {
    return INSTANCE;
  }

  public static WorkoutDetailModel newWorkoutDetailModel() {
    return new WorkoutDetailModel();
  }
}
