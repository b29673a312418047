package com.velvadex.android.commands.deeplink.routers;

import com.velvadex.android.rollout.RolloutManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FriendChallengesMineRouter_Factory implements Factory<FriendChallengesMineRouter> {
  private final Provider<RolloutManager> rolloutManagerProvider;

  private FriendChallengesMineRouter_Factory(Provider<RolloutManager> rolloutManagerProvider) {
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  @Override
  public FriendChallengesMineRouter get() {
    FriendChallengesMineRouter instance = newInstance();
    FriendChallengesMineRouter_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
    return instance;
  }

  public static FriendChallengesMineRouter_Factory create(Provider<RolloutManager> rolloutManagerProvider) {
    return new FriendChallengesMineRouter_Factory(rolloutManagerProvider);
  }

  public static FriendChallengesMineRouter newInstance() {
    return new FriendChallengesMineRouter();
  }
}
