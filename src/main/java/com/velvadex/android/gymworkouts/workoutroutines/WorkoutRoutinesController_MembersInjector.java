package com.velvadex.android.gymworkouts.workoutroutines;

import android.content.Context;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.scope.ForFragment;
import com.velvadex.android.gymworkouts.GymWorkoutTemplateModelManager;
import com.velvadex.android.gymworkouts.workoutroutines.tabcontroller.BrandRoutineExploreTabController;
import com.velvadex.android.gymworkouts.workoutroutines.tabcontroller.UserRoutinesListTabController;
import com.velvadex.android.rollout.RolloutManager;

/**
 * Sets the injected fields of WorkoutRoutinesController (the routines screen's tabs) on an existing instance.
 */
public final class WorkoutRoutinesController_MembersInjector {

  private WorkoutRoutinesController_MembersInjector() {
  }

  /**
   * Inject into member located at: 'context'.
   */
  public static void injectContext(WorkoutRoutinesController instance, @ForFragment Context context) {
    instance.context = context;
  }

  /**
   * Inject into member located at: 'analytics'.
   */
  public static void injectAnalytics(WorkoutRoutinesController instance, AnalyticsManager analytics) {
    instance.analytics = analytics;
  }

  /**
   * Inject into member located at: 'brandRoutineExploreTabController'.
   */
  public static void injectBrandRoutineExploreTabController(WorkoutRoutinesController instance, BrandRoutineExploreTabController brandRoutineExploreTabController) {
    instance.brandRoutineExploreTabController = brandRoutineExploreTabController;
  }

  /**
   * Inject into member located at: 'rolloutManager'.
   */
  public static void injectRolloutManager(WorkoutRoutinesController instance, RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  /**
   * Inject into member located at: 'templateModelManager'.
   */
  public static void injectTemplateModelManager(WorkoutRoutinesController instance, GymWorkoutTemplateModelManager templateModelManager) {
    instance.templateModelManager = templateModelManager;
  }

  /**
   * Inject into member located at: 'userRoutinesListTabController'.
   */
  public static void injectUserRoutinesListTabController(WorkoutRoutinesController instance, UserRoutinesListTabController userRoutinesListTabController) {
    instance.userRoutinesListTabController = userRoutinesListTabController;
  }

  /**
   * Inject into member located at: 'workoutRoutinesStorage'.
   */
  public static void injectWorkoutRoutinesStorage(WorkoutRoutinesController instance, WorkoutRoutinesStorage workoutRoutinesStorage) {
    instance.workoutRoutinesStorage = workoutRoutinesStorage;
  }
}
