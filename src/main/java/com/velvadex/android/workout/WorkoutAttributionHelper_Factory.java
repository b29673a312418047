/*
 * Builds WorkoutAttributionHelper instances for Dagger. get() calls the no-argument constructor
 * through newInstance, then sets both fields through WorkoutAttributionHelper_MembersInjector's
 * static methods, pulling a fresh value from each stored provider on every call.
 */
package com.velvadex.android.workout;

import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.rollout.RolloutManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WorkoutAttributionHelper_Factory implements Factory<WorkoutAttributionHelper> {
  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private WorkoutAttributionHelper_Factory(
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  @Override
  public WorkoutAttributionHelper get() {
    // newInstance alone returns a helper whose two fields are still unset. get() is the path that
    // fills them, the activity-type helper first and then the rollout manager.
    WorkoutAttributionHelper instance = newInstance();
    WorkoutAttributionHelper_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    WorkoutAttributionHelper_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
    return instance;
  }

  /**
   * This is the only way to build the factory, since the constructor is private.
   */
  public static WorkoutAttributionHelper_Factory create(
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    return new WorkoutAttributionHelper_Factory(activityTypeManagerHelperProvider, rolloutManagerProvider);
  }

  public static WorkoutAttributionHelper newInstance() {
    return new WorkoutAttributionHelper();
  }
}
