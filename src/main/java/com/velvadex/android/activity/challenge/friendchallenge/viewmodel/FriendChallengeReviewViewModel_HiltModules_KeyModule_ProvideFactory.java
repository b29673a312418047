/*
 * Serves the constant true that KeyModule contributes for FriendChallengeReviewViewModel; get
 * boxes provide's result, and create returns a single shared factory.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel;

import dagger.internal.Factory;

public final class FriendChallengeReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FriendChallengeReviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FriendChallengeReviewViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this once, when InstanceHolder is first used, so create never allocates.
     */
    static final FriendChallengeReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FriendChallengeReviewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
