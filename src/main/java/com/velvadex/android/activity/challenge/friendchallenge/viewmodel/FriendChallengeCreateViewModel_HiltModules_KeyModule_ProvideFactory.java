/*
 * Factory for KeyModule's map entry; get and provide both return the module's constant true.
 * create hands out one shared instance from InstanceHolder. That instance is made when the nested
 * class is first used, and sharing is possible because the factory keeps no state.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FriendChallengeCreateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FriendChallengeCreateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FriendChallengeCreateViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final FriendChallengeCreateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FriendChallengeCreateViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
