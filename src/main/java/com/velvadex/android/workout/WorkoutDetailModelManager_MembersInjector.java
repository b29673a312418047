/*
 * Sets the six dependency fields of an existing WorkoutDetailModelManager. injectMembers resolves
 * each provider with get() in a fixed order: the imported WorkoutManager, the fully qualified one,
 * then the pending-workout, user, route and activity-type managers. Each result goes to a static
 * method that assigns the field. WorkoutDetailModelManager_Factory calls these same static methods
 * after constructing a manager, so both routes fill the object identically, and renaming a field
 * means changing this class and every such caller.
 */
package com.velvadex.android.workout;

import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.route.RouteManager;
import com.ua.zenvenix.workout.WorkoutManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WorkoutDetailModelManager_MembersInjector implements MembersInjector<WorkoutDetailModelManager> {
  private final Provider<WorkoutManager> workoutManagerProvider;

  /**
   * Fully qualified because the imported WorkoutManager already claims the simple name. The two
   * types are distinct and go to different fields.
   */
  private final Provider<com.velvadex.android.dal.workouts.WorkoutManager> legacyWorkoutManagerProvider;

  private final Provider<PendingWorkoutManager> pendingWorkoutManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RouteManager> routeManagerProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  /**
   * Providers are stored without null checks, so a null one fails only when injectMembers calls
   * get() on it.
   */
  private WorkoutDetailModelManager_MembersInjector(Provider<WorkoutManager> workoutManagerProvider,
      Provider<com.velvadex.android.dal.workouts.WorkoutManager> legacyWorkoutManagerProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<RouteManager> routeManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider) {
    this.workoutManagerProvider = workoutManagerProvider;
    this.legacyWorkoutManagerProvider = legacyWorkoutManagerProvider;
    this.pendingWorkoutManagerProvider = pendingWorkoutManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.routeManagerProvider = routeManagerProvider;
    this.activityTypeManagerProvider = activityTypeManagerProvider;
  }

  public static MembersInjector<WorkoutDetailModelManager> create(
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<com.velvadex.android.dal.workouts.WorkoutManager> legacyWorkoutManagerProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<RouteManager> routeManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider) {
    return new WorkoutDetailModelManager_MembersInjector(workoutManagerProvider, legacyWorkoutManagerProvider, pendingWorkoutManagerProvider, userManagerProvider, routeManagerProvider, activityTypeManagerProvider);
  }

  @Override
  public void injectMembers(WorkoutDetailModelManager instance) {
    // Each get() happens here, at injection time, not when create was called, so the values are
    // whatever the providers return at that moment.
    injectWorkoutManager(instance, workoutManagerProvider.get());
    injectLegacyWorkoutManager(instance, legacyWorkoutManagerProvider.get());
    injectPendingWorkoutManager(instance, pendingWorkoutManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectRouteManager(instance, routeManagerProvider.get());
    injectActivityTypeManager(instance, activityTypeManagerProvider.get());
  }

  /**
   * These assignments compile only while the manager's fields are non-private and visible in this
   * package, and a null value is stored without complaint.
   */
  public static void injectWorkoutManager(WorkoutDetailModelManager instance,
      WorkoutManager workoutManager) {
    instance.workoutManager = workoutManager;
  }

  public static void injectLegacyWorkoutManager(WorkoutDetailModelManager instance,
      com.velvadex.android.dal.workouts.WorkoutManager legacyWorkoutManager) {
    instance.legacyWorkoutManager = legacyWorkoutManager;
  }

  public static void injectPendingWorkoutManager(WorkoutDetailModelManager instance,
      PendingWorkoutManager pendingWorkoutManager) {
    instance.pendingWorkoutManager = pendingWorkoutManager;
  }

  public static void injectUserManager(WorkoutDetailModelManager instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectRouteManager(WorkoutDetailModelManager instance,
      RouteManager routeManager) {
    instance.routeManager = routeManager;
  }

  public static void injectActivityTypeManager(WorkoutDetailModelManager instance,
      ActivityTypeManager activityTypeManager) {
    instance.activityTypeManager = activityTypeManager;
  }
}
