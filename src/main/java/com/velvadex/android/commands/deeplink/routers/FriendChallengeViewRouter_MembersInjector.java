package com.velvadex.android.commands.deeplink.routers;

import android.content.Context;
import com.ua.zenvenix.group.GroupManager;
import com.velvadex.android.rollout.RolloutManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FriendChallengeViewRouter_MembersInjector implements MembersInjector<FriendChallengeViewRouter> {
  private final Provider<Context> contextProvider;
  private final Provider<GroupManager> groupManagerProvider;
  private final Provider<RolloutManager> rolloutManagerProvider;

  private FriendChallengeViewRouter_MembersInjector(Provider<Context> contextProvider, Provider<GroupManager> groupManagerProvider, Provider<RolloutManager> rolloutManagerProvider) {
    this.contextProvider = contextProvider;
    this.groupManagerProvider = groupManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  public static MembersInjector<FriendChallengeViewRouter> create(Provider<Context> contextProvider, Provider<GroupManager> groupManagerProvider, Provider<RolloutManager> rolloutManagerProvider) {
    return new FriendChallengeViewRouter_MembersInjector(contextProvider, groupManagerProvider, rolloutManagerProvider);
  }

  @Override
  public void injectMembers(FriendChallengeViewRouter instance) {
    injectContext(instance, contextProvider.get());
    injectGroupManager(instance, groupManagerProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
  }

  public static void injectContext(FriendChallengeViewRouter instance, Context context) {
    instance.context = context;
  }

  public static void injectGroupManager(FriendChallengeViewRouter instance, GroupManager groupManager) {
    instance.groupManager = groupManager;
  }

  public static void injectRolloutManager(FriendChallengeViewRouter instance, RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }
}
