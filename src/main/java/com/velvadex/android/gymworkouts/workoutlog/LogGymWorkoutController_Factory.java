package com.velvadex.android.gymworkouts.workoutlog;

import dagger.internal.Factory;

/**
 * Creates LogGymWorkoutController; its fields are filled by LogGymWorkoutController_MembersInjector.
 */
public final class LogGymWorkoutController_Factory implements Factory<LogGymWorkoutController> {
  private static final LogGymWorkoutController_Factory INSTANCE = new LogGymWorkoutController_Factory();

  @Override
  public LogGymWorkoutController get() {
    return newInstance();
  }

  public static LogGymWorkoutController_Factory create() {
    return INSTANCE;
  }

  public static LogGymWorkoutController newInstance() {
    return new LogGymWorkoutController();
  }
}
