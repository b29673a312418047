package com.velvadex.android.activity.challenge.friendchallenge.viewmodel;

import dagger.internal.Factory;

/**
 * Shared stateless factory for the FriendChallengesViewModel key entry, which is always true.
 */
public final class FriendChallengesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FriendChallengesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FriendChallengesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom for creating the singleton lazily and thread-safely.
   */
  public static final class InstanceHolder {
    static final FriendChallengesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FriendChallengesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
