package com.velvadex.android.premium.model;

import android.content.Context;

import com.velvadex.android.rollout.RolloutManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PremiumUpgradeModelManager_Factory implements Factory<PremiumUpgradeModelManager> {
  private final Provider<Context> contextProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private PremiumUpgradeModelManager_Factory(Provider<Context> contextProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    this.contextProvider = contextProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  @Override
  public PremiumUpgradeModelManager get() {
    PremiumUpgradeModelManager instance = newInstance();
    PremiumUpgradeModelManager_MembersInjector.injectContext(instance, contextProvider.get());
    PremiumUpgradeModelManager_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
    return instance;
  }

  public static PremiumUpgradeModelManager_Factory create(Provider<Context> contextProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    return new PremiumUpgradeModelManager_Factory(contextProvider, rolloutManagerProvider);
  }

  public static PremiumUpgradeModelManager newInstance() {
    return new PremiumUpgradeModelManager();
  }
}
