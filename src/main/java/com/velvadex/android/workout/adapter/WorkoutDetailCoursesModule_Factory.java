/*
 * Dagger factory for WorkoutDetailCoursesModule. create() returns one shared factory, while get(),
 * provideInstance() and newWorkoutDetailCoursesModule() each build a new module with the
 * no-argument constructor, so no module instance is reused.
 */
package com.velvadex.android.workout.adapter;

import dagger.internal.Factory;

public final class WorkoutDetailCoursesModule_Factory implements Factory<WorkoutDetailCoursesModule> {
  private static final WorkoutDetailCoursesModule_Factory INSTANCE = new WorkoutDetailCoursesModule_Factory();

  @Override
  public WorkoutDetailCoursesModule get() {
    return provideInstance();
  }

  public static WorkoutDetailCoursesModule provideInstance() {
    return new WorkoutDetailCoursesModule();
  }

  public static WorkoutDetailCoursesModule_Factory create() {
    return INSTANCE;
  }

  public static WorkoutDetailCoursesModule newWorkoutDetailCoursesModule() {
    return new WorkoutDetailCoursesModule();
  }
}
