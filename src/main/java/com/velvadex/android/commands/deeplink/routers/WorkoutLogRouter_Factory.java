package com.velvadex.android.commands.deeplink.routers;

import com.velvadex.android.rollout.RolloutManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WorkoutLogRouter_Factory implements Factory<WorkoutLogRouter> {
  private final Provider<RolloutManager> rolloutManagerProvider;

  private WorkoutLogRouter_Factory(Provider<RolloutManager> rolloutManagerProvider) {
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  @Override
  public WorkoutLogRouter get() {
    WorkoutLogRouter instance = newInstance();
    WorkoutLogRouter_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
    return instance;
  }

  public static WorkoutLogRouter_Factory create(Provider<RolloutManager> rolloutManagerProvider) {
    return new WorkoutLogRouter_Factory(rolloutManagerProvider);
  }

  public static WorkoutLogRouter newInstance() {
    return new WorkoutLogRouter();
  }
}
