package com.velvadex.android.commands.deeplink.routers;

import android.content.Context;
import com.ua.zenvenix.group.GroupManager;
import com.velvadex.android.rollout.RolloutManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FriendChallengeViewRouter_Factory implements Factory<FriendChallengeViewRouter> {
  private final Provider<Context> contextProvider;
  private final Provider<GroupManager> groupManagerProvider;
  private final Provider<RolloutManager> rolloutManagerProvider;

  private FriendChallengeViewRouter_Factory(Provider<Context> contextProvider, Provider<GroupManager> groupManagerProvider, Provider<RolloutManager> rolloutManagerProvider) {
    this.contextProvider = contextProvider;
    this.groupManagerProvider = groupManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  @Override
  public FriendChallengeViewRouter get() {
    FriendChallengeViewRouter instance = newInstance();
    FriendChallengeViewRouter_MembersInjector.injectContext(instance, contextProvider.get());
    FriendChallengeViewRouter_MembersInjector.injectGroupManager(instance, groupManagerProvider.get());
    FriendChallengeViewRouter_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
    return instance;
  }

  public static FriendChallengeViewRouter_Factory create(Provider<Context> contextProvider, Provider<GroupManager> groupManagerProvider, Provider<RolloutManager> rolloutManagerProvider) {
    return new FriendChallengeViewRouter_Factory(contextProvider, groupManagerProvider, rolloutManagerProvider);
  }

  public static FriendChallengeViewRouter newInstance() {
    return new FriendChallengeViewRouter();
  }
}
