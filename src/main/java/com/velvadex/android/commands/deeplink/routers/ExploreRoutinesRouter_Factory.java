package com.velvadex.android.commands.deeplink.routers;

import com.velvadex.android.auth.AuthenticationManager;
import com.velvadex.android.rollout.RolloutManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExploreRoutinesRouter_Factory implements Factory<ExploreRoutinesRouter> {
  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<AuthenticationManager> authManagerProvider;

  private ExploreRoutinesRouter_Factory(Provider<RolloutManager> rolloutManagerProvider,
      Provider<AuthenticationManager> authManagerProvider) {
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public ExploreRoutinesRouter get() {
    ExploreRoutinesRouter instance = newInstance();
    ExploreRoutinesRouter_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
    ExploreRoutinesRouter_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    return instance;
  }

  public static ExploreRoutinesRouter_Factory create(Provider<RolloutManager> rolloutManagerProvider,
      Provider<AuthenticationManager> authManagerProvider) {
    return new ExploreRoutinesRouter_Factory(rolloutManagerProvider, authManagerProvider);
  }

  public static ExploreRoutinesRouter newInstance() {
    return new ExploreRoutinesRouter();
  }
}
