/*
 * Supplies the boolean map entry keyed by MyChallengesViewModel by delegating to the key module,
 * through one shared factory.
 */
package com.velvadex.android.activity.challenge.challengehome.viewmodel;

import dagger.internal.Factory;

public final class MyChallengesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive from provide into a Boolean.
    return provide();
  }

  public static MyChallengesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, which is created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyChallengesViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final MyChallengesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyChallengesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
