package com.velvadex.android.activity.feed.detail;

import dagger.internal.Factory;

/**
 * Stateless factory for the key marker; one shared instance serves all callers.
 */
public final class FeedDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FeedDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FeedDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class gives lazy, thread-safe creation of the single instance.
   */
  public static final class InstanceHolder {
    static final FeedDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
