package com.velvadex.android.gymworkouts.workoutroutines;

import com.velvadex.android.record.popups.PopupCoordinator;

/**
 * Sets the injected fields of WorkoutRoutinesFragment (the routines screen) on an existing instance.
 */
public final class WorkoutRoutinesFragment_MembersInjector {

  private WorkoutRoutinesFragment_MembersInjector() {
  }

  /**
   * Inject into member located at: 'routinesListController'.
   */
  public static void injectRoutinesListController(WorkoutRoutinesFragment instance, WorkoutRoutinesController routinesListController) {
    instance.routinesListController = routinesListController;
  }

  /**
   * Inject into member located at: 'workoutRoutinesStorage'.
   */
  public static void injectWorkoutRoutinesStorage(WorkoutRoutinesFragment instance, WorkoutRoutinesStorage workoutRoutinesStorage) {
    instance.workoutRoutinesStorage = workoutRoutinesStorage;
  }

  /**
   * Inject into member located at: 'popupCoordinator'.
   */
  public static void injectPopupCoordinator(WorkoutRoutinesFragment instance, PopupCoordinator popupCoordinator) {
    instance.popupCoordinator = popupCoordinator;
  }
}
