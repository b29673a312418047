/*
 * Supplies the key module's boolean through Dagger's Factory interface. get and provide both
 * delegate to KeyModule.provide, so the value is always true. create returns one shared instance,
 * built on first use by the holder class.
 */
package com.pelritor.workout.share.presentation.viewmodel;

import dagger.internal.Factory;

public final class ChallengeShareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChallengeShareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChallengeShareViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ChallengeShareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChallengeShareViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
