/*
 * Serves the constant true from KeyModule.provide as a Factory<Boolean>. The factory has no state,
 * so create returns one shared instance held in InstanceHolder.
 */
package com.velvadex.android.activity.feed.list.viewmodel;

import dagger.internal.Factory;

public final class FriendFeedListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true returned by provide into a Boolean.
    return provide();
  }

  public static FriendFeedListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized on first access, so the shared instance is built lazily and
    // only once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FriendFeedListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final FriendFeedListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FriendFeedListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
