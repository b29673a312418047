package com.velvadex.android.gymworkouts.workoutlog;


/**
 * Sets the injected fields of LogGymWorkoutFragment (the gym workout log screen) on an existing instance.
 */
public final class LogGymWorkoutFragment_MembersInjector {

  private LogGymWorkoutFragment_MembersInjector() {
  }

  /**
   * Inject into member located at: 'logGymWorkoutController'.
   */
  public static void injectLogGymWorkoutController(LogGymWorkoutFragment instance, LogGymWorkoutController logGymWorkoutController) {
    instance.logGymWorkoutController = logGymWorkoutController;
  }
}
