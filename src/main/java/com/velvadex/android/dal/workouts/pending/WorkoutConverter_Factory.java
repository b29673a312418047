package com.velvadex.android.dal.workouts.pending;

import com.ua.zenvenix.workout.WorkoutManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Makes the converter, then sets the workout manager it reads.
 */
public final class WorkoutConverter_Factory implements Factory<WorkoutConverter> {
  private final Provider<WorkoutManager> workoutManagerProvider;

  private WorkoutConverter_Factory(Provider<WorkoutManager> workoutManagerProvider) {
    this.workoutManagerProvider = workoutManagerProvider;
  }

  @Override
  public WorkoutConverter get() {
    WorkoutConverter instance = newInstance();
    instance.workoutManager = workoutManagerProvider.get();
    return instance;
  }

  public static WorkoutConverter_Factory create(Provider<WorkoutManager> workoutManagerProvider) {
    return new WorkoutConverter_Factory(workoutManagerProvider);
  }

  public static WorkoutConverter newInstance() {
    return new WorkoutConverter();
  }
}
