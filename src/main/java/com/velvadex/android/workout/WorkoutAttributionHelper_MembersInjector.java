/*
 * Sets the two dependency fields of an existing WorkoutAttributionHelper. create stores the
 * providers, and injectMembers resolves each one with get() and passes the value to the matching
 * static method, which assigns the field directly. WorkoutAttributionHelper_Factory calls these
 * same static methods after construction, so both paths set the same fields in the same order.
 */
package com.velvadex.android.workout;

import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.rollout.RolloutManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WorkoutAttributionHelper_MembersInjector implements MembersInjector<WorkoutAttributionHelper> {
  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private WorkoutAttributionHelper_MembersInjector(
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  public static MembersInjector<WorkoutAttributionHelper> create(
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    return new WorkoutAttributionHelper_MembersInjector(activityTypeManagerHelperProvider, rolloutManagerProvider);
  }

  @Override
  public void injectMembers(WorkoutAttributionHelper instance) {
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
  }

  /**
   * Direct assignment requires the helper's fields to be non-private and reachable from this
   * package, and a null argument is stored as is.
   */
  public static void injectActivityTypeManagerHelper(WorkoutAttributionHelper instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  public static void injectRolloutManager(WorkoutAttributionHelper instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }
}
