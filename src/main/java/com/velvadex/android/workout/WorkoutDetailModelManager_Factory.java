/*
 * Supplies fully wired WorkoutDetailModelManager objects. Each get() makes a new manager with the
 * no-argument constructor, then resolves the six stored providers in order and hands each value to
 * the matching static method of WorkoutDetailModelManager_MembersInjector. The factory holds only
 * providers and never a built manager, so calls share nothing beyond what the providers themselves
 * return. create is the sole entry point because the constructor is private.
 */
package com.velvadex.android.workout;

import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.route.RouteManager;
import com.ua.zenvenix.workout.WorkoutManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WorkoutDetailModelManager_Factory implements Factory<WorkoutDetailModelManager> {
  private final Provider<WorkoutManager> workoutManagerProvider;

  /**
   * Two types named WorkoutManager are in play. This one is written out in full because the
   * imported com.ua.zenvenix.workout.WorkoutManager already takes the simple name, and it goes
   * into the manager's legacyWorkoutManager field.
   */
  private final Provider<com.velvadex.android.dal.workouts.WorkoutManager> legacyWorkoutManagerProvider;

  private final Provider<PendingWorkoutManager> pendingWorkoutManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RouteManager> routeManagerProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  private WorkoutDetailModelManager_Factory(Provider<WorkoutManager> workoutManagerProvider,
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

  @Override
  public WorkoutDetailModelManager get() {
    // Field injection follows construction. If any provider throws, the new manager is left half
    // filled but is never returned, so no partly set instance reaches the caller.
    WorkoutDetailModelManager instance = newInstance();
    WorkoutDetailModelManager_MembersInjector.injectWorkoutManager(instance, workoutManagerProvider.get());
    WorkoutDetailModelManager_MembersInjector.injectLegacyWorkoutManager(instance, legacyWorkoutManagerProvider.get());
    WorkoutDetailModelManager_MembersInjector.injectPendingWorkoutManager(instance, pendingWorkoutManagerProvider.get());
    WorkoutDetailModelManager_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    WorkoutDetailModelManager_MembersInjector.injectRouteManager(instance, routeManagerProvider.get());
    WorkoutDetailModelManager_MembersInjector.injectActivityTypeManager(instance, activityTypeManagerProvider.get());
    return instance;
  }

  public static WorkoutDetailModelManager_Factory create(
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<com.velvadex.android.dal.workouts.WorkoutManager> legacyWorkoutManagerProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<RouteManager> routeManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider) {
    return new WorkoutDetailModelManager_Factory(workoutManagerProvider, legacyWorkoutManagerProvider, pendingWorkoutManagerProvider, userManagerProvider, routeManagerProvider, activityTypeManagerProvider);
  }

  /**
   * Returns a manager with all six fields unset; only get() fills them.
   */
  public static WorkoutDetailModelManager newInstance() {
    return new WorkoutDetailModelManager();
  }
}
