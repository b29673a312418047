package com.velvadex.android.commands.deeplink.routers;

import android.content.Context;
import com.ua.zenvenix.group.GroupManager;
import com.ua.zenvenix.group.user.GroupUserManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.velvadex.android.rollout.RolloutManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FriendChallengeJoinRouter_MembersInjector implements MembersInjector<FriendChallengeJoinRouter> {
  private final Provider<Context> contextProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<GroupManager> groupManagerProvider;
  private final Provider<GroupUserManager> groupUserManagerProvider;
  private final Provider<RolloutManager> rolloutManagerProvider;

  private FriendChallengeJoinRouter_MembersInjector(Provider<Context> contextProvider, Provider<UserManager> userManagerProvider, Provider<GroupManager> groupManagerProvider, Provider<GroupUserManager> groupUserManagerProvider, Provider<RolloutManager> rolloutManagerProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.groupManagerProvider = groupManagerProvider;
    this.groupUserManagerProvider = groupUserManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  public static MembersInjector<FriendChallengeJoinRouter> create(Provider<Context> contextProvider, Provider<UserManager> userManagerProvider, Provider<GroupManager> groupManagerProvider, Provider<GroupUserManager> groupUserManagerProvider, Provider<RolloutManager> rolloutManagerProvider) {
    return new FriendChallengeJoinRouter_MembersInjector(contextProvider, userManagerProvider, groupManagerProvider, groupUserManagerProvider, rolloutManagerProvider);
  }

  @Override
  public void injectMembers(FriendChallengeJoinRouter instance) {
    injectContext(instance, contextProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectGroupManager(instance, groupManagerProvider.get());
    injectGroupUserManager(instance, groupUserManagerProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
  }

  public static void injectContext(FriendChallengeJoinRouter instance, Context context) {
    instance.context = context;
  }

  public static void injectUserManager(FriendChallengeJoinRouter instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectGroupManager(FriendChallengeJoinRouter instance, GroupManager groupManager) {
    instance.groupManager = groupManager;
  }

  public static void injectGroupUserManager(FriendChallengeJoinRouter instance, GroupUserManager groupUserManager) {
    instance.groupUserManager = groupUserManager;
  }

  public static void injectRolloutManager(FriendChallengeJoinRouter instance, RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }
}
