package com.velvadex.android.commands.deeplink.routers;

import com.velvadex.android.auth.AuthenticationManager;
import com.velvadex.android.commands.deeplink.BranchManager;
import com.velvadex.android.rollout.RolloutManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RoutineRouter_Factory implements Factory<RoutineRouter> {
  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<BranchManager> branchManagerProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private RoutineRouter_Factory(Provider<RolloutManager> rolloutManagerProvider,
      Provider<BranchManager> branchManagerProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.branchManagerProvider = branchManagerProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  @Override
  public RoutineRouter get() {
    return newInstance(rolloutManagerProvider.get(), branchManagerProvider.get(), authenticationManagerProvider.get());
  }

  public static RoutineRouter_Factory create(Provider<RolloutManager> rolloutManagerProvider,
      Provider<BranchManager> branchManagerProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    return new RoutineRouter_Factory(rolloutManagerProvider, branchManagerProvider, authenticationManagerProvider);
  }

  public static RoutineRouter newInstance(RolloutManager rolloutManager, BranchManager branchManager,
      AuthenticationManager authenticationManager) {
    return new RoutineRouter(rolloutManager, branchManager, authenticationManager);
  }
}
