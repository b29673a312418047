package com.velvadex.android.commands.deeplink.routers;

import com.velvadex.android.auth.AuthenticationManager;
import com.velvadex.android.rollout.RolloutManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ExploreRoutinesRouter_MembersInjector implements MembersInjector<ExploreRoutinesRouter> {
  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<AuthenticationManager> authManagerProvider;

  private ExploreRoutinesRouter_MembersInjector(Provider<RolloutManager> rolloutManagerProvider,
      Provider<AuthenticationManager> authManagerProvider) {
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<ExploreRoutinesRouter> create(
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<AuthenticationManager> authManagerProvider) {
    return new ExploreRoutinesRouter_MembersInjector(rolloutManagerProvider, authManagerProvider);
  }

  @Override
  public void injectMembers(ExploreRoutinesRouter instance) {
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
  }

  public static void injectRolloutManager(ExploreRoutinesRouter instance, RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  public static void injectAuthManager(ExploreRoutinesRouter instance, AuthenticationManager authManager) {
    instance.authManager = authManager;
  }
}
