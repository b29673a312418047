package com.velvadex.android.commands.deeplink.routers;

import android.content.Context;
import com.ua.zenvenix.group.GroupManager;
import com.ua.zenvenix.group.user.GroupUserManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.velvadex.android.rollout.RolloutManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FriendChallengeJoinRouter_Factory implements Factory<FriendChallengeJoinRouter> {
  private final Provider<Context> contextProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<GroupManager> groupManagerProvider;
  private final Provider<GroupUserManager> groupUserManagerProvider;
  private final Provider<RolloutManager> rolloutManagerProvider;

  private FriendChallengeJoinRouter_Factory(Provider<Context> contextProvider, Provider<UserManager> userManagerProvider, Provider<GroupManager> groupManagerProvider, Provider<GroupUserManager> groupUserManagerProvider, Provider<RolloutManager> rolloutManagerProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.groupManagerProvider = groupManagerProvider;
    this.groupUserManagerProvider = groupUserManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  @Override
  public FriendChallengeJoinRouter get() {
    FriendChallengeJoinRouter instance = newInstance();
    FriendChallengeJoinRouter_MembersInjector.injectContext(instance, contextProvider.get());
    FriendChallengeJoinRouter_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    FriendChallengeJoinRouter_MembersInjector.injectGroupManager(instance, groupManagerProvider.get());
    FriendChallengeJoinRouter_MembersInjector.injectGroupUserManager(instance, groupUserManagerProvider.get());
    FriendChallengeJoinRouter_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
    return instance;
  }

  public static FriendChallengeJoinRouter_Factory create(Provider<Context> contextProvider, Provider<UserManager> userManagerProvider, Provider<GroupManager> groupManagerProvider, Provider<GroupUserManager> groupUserManagerProvider, Provider<RolloutManager> rolloutManagerProvider) {
    return new FriendChallengeJoinRouter_Factory(contextProvider, userManagerProvider, groupManagerProvider, groupUserManagerProvider, rolloutManagerProvider);
  }

  public static FriendChallengeJoinRouter newInstance() {
    return new FriendChallengeJoinRouter();
  }
}
