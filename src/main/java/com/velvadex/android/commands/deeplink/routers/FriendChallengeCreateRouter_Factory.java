package com.velvadex.android.commands.deeplink.routers;

import android.content.Context;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.velvadex.android.rollout.RolloutManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FriendChallengeCreateRouter_Factory implements Factory<FriendChallengeCreateRouter> {
  private final Provider<Context> contextProvider;
  private final Provider<ActivityTypeManager> activityTypeManagerProvider;
  private final Provider<RolloutManager> rolloutManagerProvider;

  private FriendChallengeCreateRouter_Factory(Provider<Context> contextProvider, Provider<ActivityTypeManager> activityTypeManagerProvider, Provider<RolloutManager> rolloutManagerProvider) {
    this.contextProvider = contextProvider;
    this.activityTypeManagerProvider = activityTypeManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  @Override
  public FriendChallengeCreateRouter get() {
    FriendChallengeCreateRouter instance = newInstance();
    FriendChallengeCreateRouter_MembersInjector.injectContext(instance, contextProvider.get());
    FriendChallengeCreateRouter_MembersInjector.injectActivityTypeManager(instance, activityTypeManagerProvider.get());
    FriendChallengeCreateRouter_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
    return instance;
  }

  public static FriendChallengeCreateRouter_Factory create(Provider<Context> contextProvider, Provider<ActivityTypeManager> activityTypeManagerProvider, Provider<RolloutManager> rolloutManagerProvider) {
    return new FriendChallengeCreateRouter_Factory(contextProvider, activityTypeManagerProvider, rolloutManagerProvider);
  }

  public static FriendChallengeCreateRouter newInstance() {
    return new FriendChallengeCreateRouter();
  }
}
