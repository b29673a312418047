/*
 * Dagger factory for WorkoutDetailSocialModule. Every get() or static builder call returns a new
 * module. create() returns the single stateless factory instance held in INSTANCE.
 */
package com.velvadex.android.workout.adapter;

import dagger.internal.Factory;

public final class WorkoutDetailSocialModule_Factory implements Factory<WorkoutDetailSocialModule> {
  private static final WorkoutDetailSocialModule_Factory INSTANCE = new WorkoutDetailSocialModule_Factory();

  @Override
  public WorkoutDetailSocialModule get() {
    return provideInstance();
  }

  public static WorkoutDetailSocialModule provideInstance() {
    return new WorkoutDetailSocialModule();
  }

  public static WorkoutDetailSocialModule_Factory create() {
    return INSTANCE;
  }

  public static WorkoutDetailSocialModule newWorkoutDetailSocialModule() {
    return new WorkoutDetailSocialModule();
  }
}
