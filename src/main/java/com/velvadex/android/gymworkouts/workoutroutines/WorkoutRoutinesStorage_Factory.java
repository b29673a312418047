package com.velvadex.android.gymworkouts.workoutroutines;

import dagger.internal.Factory;

/**
 * Creates WorkoutRoutinesStorage; its fields are filled by WorkoutRoutinesStorage_MembersInjector.
 */
public final class WorkoutRoutinesStorage_Factory implements Factory<WorkoutRoutinesStorage> {
  private static final WorkoutRoutinesStorage_Factory INSTANCE = new WorkoutRoutinesStorage_Factory();

  @Override
  public WorkoutRoutinesStorage get() {
    return newInstance();
  }

  public static WorkoutRoutinesStorage_Factory create() {
    return INSTANCE;
  }

  public static WorkoutRoutinesStorage newInstance() {
    return new WorkoutRoutinesStorage();
  }
}
