package com.velvadex.android.activity.challenge.challengehistory.viewmodel;

import dagger.internal.Factory;

/**
 * Shared stateless factory for the ChallengeHistoryViewModel key entry, which is always true.
 */
public final class ChallengeHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChallengeHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChallengeHistoryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom for creating the singleton lazily and thread-safely.
   */
  public static final class InstanceHolder {
    static final ChallengeHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChallengeHistoryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
