package com.velvadex.android.commands.deeplink.routers;

import com.velvadex.android.rollout.RolloutManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FriendChallengesMineRouter_MembersInjector implements MembersInjector<FriendChallengesMineRouter> {
  private final Provider<RolloutManager> rolloutManagerProvider;

  private FriendChallengesMineRouter_MembersInjector(Provider<RolloutManager> rolloutManagerProvider) {
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  public static MembersInjector<FriendChallengesMineRouter> create(Provider<RolloutManager> rolloutManagerProvider) {
    return new FriendChallengesMineRouter_MembersInjector(rolloutManagerProvider);
  }

  @Override
  public void injectMembers(FriendChallengesMineRouter instance) {
    injectRolloutManager(instance, rolloutManagerProvider.get());
  }

  public static void injectRolloutManager(FriendChallengesMineRouter instance, RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }
}
