/*
 * Dagger factory for WorkoutDetailGaitCoachingBarModule. create() always returns the single static
 * factory, while get(), provideInstance() and newWorkoutDetailGaitCoachingBarModule() each create
 * a new module through the no-argument constructor, so callers never share a module.
 */
package com.velvadex.android.workout.adapter;

import dagger.internal.Factory;

public final class WorkoutDetailGaitCoachingBarModule_Factory implements Factory<WorkoutDetailGaitCoachingBarModule> {
  private static final WorkoutDetailGaitCoachingBarModule_Factory INSTANCE = new WorkoutDetailGaitCoachingBarModule_Factory();

  @Override
  public WorkoutDetailGaitCoachingBarModule get() {
    return provideInstance();
  }

  public static WorkoutDetailGaitCoachingBarModule provideInstance() {
    return new WorkoutDetailGaitCoachingBarModule();
  }

  public static WorkoutDetailGaitCoachingBarModule_Factory create() {
    return INSTANCE;
  }

  public static WorkoutDetailGaitCoachingBarModule newWorkoutDetailGaitCoachingBarModule() {
    return new WorkoutDetailGaitCoachingBarModule();
  }
}
