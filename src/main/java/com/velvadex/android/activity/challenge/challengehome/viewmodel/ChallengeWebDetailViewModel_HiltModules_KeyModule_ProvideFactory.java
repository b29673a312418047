/*
 * Supplies KeyModule's true value as a Factory<Boolean> for the ChallengeWebDetailViewModel key;
 * get() and provide() both delegate to KeyModule.provide().
 */
package com.velvadex.android.activity.challenge.challengehome.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChallengeWebDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChallengeWebDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The single instance sits in a holder class, so it is created on the first create() call and
    // then shared by every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChallengeWebDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ChallengeWebDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChallengeWebDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
