package com.velvadex.android.commands.deeplink.routers;

import com.velvadex.android.rollout.RolloutManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WorkoutLogRouter_MembersInjector implements MembersInjector<WorkoutLogRouter> {
  private final Provider<RolloutManager> rolloutManagerProvider;

  private WorkoutLogRouter_MembersInjector(Provider<RolloutManager> rolloutManagerProvider) {
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  public static MembersInjector<WorkoutLogRouter> create(Provider<RolloutManager> rolloutManagerProvider) {
    return new WorkoutLogRouter_MembersInjector(rolloutManagerProvider);
  }

  @Override
  public void injectMembers(WorkoutLogRouter instance) {
    injectRolloutManager(instance, rolloutManagerProvider.get());
  }

  public static void injectRolloutManager(WorkoutLogRouter instance, RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }
}
