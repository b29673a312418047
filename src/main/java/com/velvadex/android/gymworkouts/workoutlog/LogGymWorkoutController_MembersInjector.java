package com.velvadex.android.gymworkouts.workoutlog;

import android.content.Context;
import com.ua.zenvenix.premium.user.UserManager;
import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.DateTimeFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.gymworkouts.GymWorkoutTemplateModelManager;

/**
 * Sets the injected fields of LogGymWorkoutController (the gym workout log screen's logic) on an existing instance.
 */
public final class LogGymWorkoutController_MembersInjector {

  private LogGymWorkoutController_MembersInjector() {
  }

  /**
   * Inject into member located at: 'context'.
   */
  public static void injectContext(LogGymWorkoutController instance, Context context) {
    instance.context = context;
  }

  /**
   * Inject into member located at: 'userManager'.
   */
  public static void injectUserManager(LogGymWorkoutController instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Inject into member located at: 'dateTimeFormat'.
   */
  public static void injectDateTimeFormat(LogGymWorkoutController instance, DateTimeFormat dateTimeFormat) {
    instance.dateTimeFormat = dateTimeFormat;
  }

  /**
   * Inject into member located at: 'durationFormat'.
   */
  public static void injectDurationFormat(LogGymWorkoutController instance, DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  /**
   * Inject into member located at: 'caloriesFormat'.
   */
  public static void injectCaloriesFormat(LogGymWorkoutController instance, CaloriesFormat caloriesFormat) {
    instance.caloriesFormat = caloriesFormat;
  }

  /**
   * Inject into member located at: 'pendingWorkoutManager'.
   */
  public static void injectPendingWorkoutManager(LogGymWorkoutController instance, PendingWorkoutManager pendingWorkoutManager) {
    instance.pendingWorkoutManager = pendingWorkoutManager;
  }

  /**
   * Inject into member located at: 'analyticsManager'.
   */
  public static void injectAnalyticsManager(LogGymWorkoutController instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Inject into member located at: 'activityTypeManagerHelper'.
   */
  public static void injectActivityTypeManagerHelper(LogGymWorkoutController instance, ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  /**
   * Inject into member located at: 'gymWorkoutManager'.
   */
  public static void injectGymWorkoutManager(LogGymWorkoutController instance, GymWorkoutTemplateModelManager gymWorkoutManager) {
    instance.gymWorkoutManager = gymWorkoutManager;
  }
}
