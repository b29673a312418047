/*
 * Serves the constant true that KeyModule contributes for
 * FriendChallengeSelectWorkoutTypeViewModel: get boxes provide's result, and create hands back one
 * shared factory.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel;

import dagger.internal.Factory;

public final class FriendChallengeSelectWorkoutTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FriendChallengeSelectWorkoutTypeViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FriendChallengeSelectWorkoutTypeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * JVM class initialization builds this once, on first access to InstanceHolder, so create
     * always returns the same object.
     */
    static final FriendChallengeSelectWorkoutTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FriendChallengeSelectWorkoutTypeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
