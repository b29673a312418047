/*
 * Dagger factory for WorkoutDetailSplitsGraphStickyHeaderModule. get() and both static builders
 * construct a new module on every call. create() hands back the single static factory, which is
 * enough because the factory keeps no state besides that instance.
 */
package com.velvadex.android.workout.adapter;

import dagger.internal.Factory;

public final class WorkoutDetailSplitsGraphStickyHeaderModule_Factory implements Factory<WorkoutDetailSplitsGraphStickyHeaderModule> {
  private static final WorkoutDetailSplitsGraphStickyHeaderModule_Factory INSTANCE = new WorkoutDetailSplitsGraphStickyHeaderModule_Factory();

  @Override
  public WorkoutDetailSplitsGraphStickyHeaderModule get() {
    return provideInstance();
  }

  public static WorkoutDetailSplitsGraphStickyHeaderModule provideInstance() {
    return new WorkoutDetailSplitsGraphStickyHeaderModule();
  }

  public static WorkoutDetailSplitsGraphStickyHeaderModule_Factory create() {
    return INSTANCE;
  }

  public static WorkoutDetailSplitsGraphStickyHeaderModule newWorkoutDetailSplitsGraphStickyHeaderModule() {
    return new WorkoutDetailSplitsGraphStickyHeaderModule();
  }
}
