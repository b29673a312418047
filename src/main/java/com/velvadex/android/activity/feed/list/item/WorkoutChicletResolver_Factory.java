/*
 * Supplies WorkoutChicletResolver objects from a WorkoutAttributionHelper and a RolloutManager.
 * create stores a provider for each, and get resolves both and passes them through newInstance to
 * the constructor in that fixed order.
 */
package com.velvadex.android.activity.feed.list.item;

import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.workout.WorkoutAttributionHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkoutChicletResolver_Factory implements Factory<WorkoutChicletResolver> {
  private final Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private WorkoutChicletResolver_Factory(
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    this.workoutAttributionHelperProvider = workoutAttributionHelperProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  @Override
  public WorkoutChicletResolver get() {
    // Both providers are resolved on every call, so each get builds a new resolver with whatever
    // instances the providers return at that moment.
    return newInstance(workoutAttributionHelperProvider.get(), rolloutManagerProvider.get());
  }

  public static WorkoutChicletResolver_Factory create(
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    return new WorkoutChicletResolver_Factory(workoutAttributionHelperProvider, rolloutManagerProvider);
  }

  /**
   * This entry point skips the providers, for callers that already hold both dependencies. It
   * calls the constructor directly.
   */
  public static WorkoutChicletResolver newInstance(WorkoutAttributionHelper workoutAttributionHelper,
      RolloutManager rolloutManager) {
    return new WorkoutChicletResolver(workoutAttributionHelper, rolloutManager);
  }
}
