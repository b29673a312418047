package com.velvadex.android.sync.engine.operation;

import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingWorkoutOp_Factory implements Factory<PendingWorkoutOp> {
  private final Provider<PendingWorkoutManager> pendingWorkoutManagerProvider;

  private PendingWorkoutOp_Factory(Provider<PendingWorkoutManager> pendingWorkoutManagerProvider) {
    this.pendingWorkoutManagerProvider = pendingWorkoutManagerProvider;
  }

  @Override
  public PendingWorkoutOp get() {
    return newInstance(pendingWorkoutManagerProvider.get());
  }

  public static PendingWorkoutOp_Factory create(Provider<PendingWorkoutManager> pendingWorkoutManagerProvider) {
    return new PendingWorkoutOp_Factory(pendingWorkoutManagerProvider);
  }

  public static PendingWorkoutOp newInstance(PendingWorkoutManager pendingWorkoutManager) {
    return new PendingWorkoutOp(pendingWorkoutManager);
  }
}
