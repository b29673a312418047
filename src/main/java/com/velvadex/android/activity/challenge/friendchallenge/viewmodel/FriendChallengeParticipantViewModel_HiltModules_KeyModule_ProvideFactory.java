/*
 * Serves the constant true that KeyModule contributes for FriendChallengeParticipantViewModel: get
 * boxes the static provide result, and create returns one shared factory.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel;

import dagger.internal.Factory;

public final class FriendChallengeParticipantViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FriendChallengeParticipantViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FriendChallengeParticipantViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this once, on first access to InstanceHolder, so all create calls share
     * it.
     */
    static final FriendChallengeParticipantViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FriendChallengeParticipantViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
