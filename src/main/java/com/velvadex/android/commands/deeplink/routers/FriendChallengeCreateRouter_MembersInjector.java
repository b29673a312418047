package com.velvadex.android.commands.deeplink.routers;

import android.content.Context;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.velvadex.android.rollout.RolloutManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FriendChallengeCreateRouter_MembersInjector implements MembersInjector<FriendChallengeCreateRouter> {
  private final Provider<Context> contextProvider;
  private final Provider<ActivityTypeManager> activityTypeManagerProvider;
  private final Provider<RolloutManager> rolloutManagerProvider;

  private FriendChallengeCreateRouter_MembersInjector(Provider<Context> contextProvider, Provider<ActivityTypeManager> activityTypeManagerProvider, Provider<RolloutManager> rolloutManagerProvider) {
    this.contextProvider = contextProvider;
    this.activityTypeManagerProvider = activityTypeManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  public static MembersInjector<FriendChallengeCreateRouter> create(Provider<Context> contextProvider, Provider<ActivityTypeManager> activityTypeManagerProvider, Provider<RolloutManager> rolloutManagerProvider) {
    return new FriendChallengeCreateRouter_MembersInjector(contextProvider, activityTypeManagerProvider, rolloutManagerProvider);
  }

  @Override
  public void injectMembers(FriendChallengeCreateRouter instance) {
    injectContext(instance, contextProvider.get());
    injectActivityTypeManager(instance, activityTypeManagerProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
  }

  public static void injectContext(FriendChallengeCreateRouter instance, Context context) {
    instance.context = context;
  }

  public static void injectActivityTypeManager(FriendChallengeCreateRouter instance, ActivityTypeManager activityTypeManager) {
    instance.activityTypeManager = activityTypeManager;
  }

  public static void injectRolloutManager(FriendChallengeCreateRouter instance, RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }
}
