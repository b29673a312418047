/*
 * Serves the constant true that KeyModule contributes for FriendChallengeLeaderboardViewModel: get
 * boxes the static provide result, and create returns one shared instance.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel;

import dagger.internal.Factory;

public final class FriendChallengeLeaderboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FriendChallengeLeaderboardViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FriendChallengeLeaderboardViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this once, on first access to InstanceHolder, so every create call
     * returns the same object.
     */
    static final FriendChallengeLeaderboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FriendChallengeLeaderboardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
