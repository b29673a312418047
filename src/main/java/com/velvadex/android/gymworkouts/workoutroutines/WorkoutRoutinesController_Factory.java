package com.velvadex.android.gymworkouts.workoutroutines;

import dagger.internal.Factory;

/**
 * Creates WorkoutRoutinesController; its fields are filled by WorkoutRoutinesController_MembersInjector.
 */
public final class WorkoutRoutinesController_Factory implements Factory<WorkoutRoutinesController> {
  private static final WorkoutRoutinesController_Factory INSTANCE = new WorkoutRoutinesController_Factory();

  @Override
  public WorkoutRoutinesController get() {
    return newInstance();
  }

  public static WorkoutRoutinesController_Factory create() {
    return INSTANCE;
  }

  public static WorkoutRoutinesController newInstance() {
    return new WorkoutRoutinesController();
  }
}
