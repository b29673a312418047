package com.velvadex.android.dal.workouts.pending;

import com.ua.zenvenix.workout.WorkoutManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new WorkoutConverter on every get() (the class is unscoped) and sets its one injected
 * field, the data SDK's workout manager.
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
