/*
 * Serves the constant true that KeyModule contributes for FriendChallengeSelectFriendsViewModel:
 * get boxes provide's result, and create returns one shared factory.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel;

import dagger.internal.Factory;

public final class FriendChallengeSelectFriendsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FriendChallengeSelectFriendsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FriendChallengeSelectFriendsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this on first access to InstanceHolder and never again, so every create call
     * returns it.
     */
    static final FriendChallengeSelectFriendsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FriendChallengeSelectFriendsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
