package com.velvadex.android.premium.model;

import android.content.Context;

import com.velvadex.android.rollout.RolloutManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class PremiumUpgradeModelManager_MembersInjector implements MembersInjector<PremiumUpgradeModelManager> {
  private final Provider<Context> contextProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private PremiumUpgradeModelManager_MembersInjector(Provider<Context> contextProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    this.contextProvider = contextProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  public static MembersInjector<PremiumUpgradeModelManager> create(
      Provider<Context> contextProvider, Provider<RolloutManager> rolloutManagerProvider) {
    return new PremiumUpgradeModelManager_MembersInjector(contextProvider, rolloutManagerProvider);
  }

  @Override
  public void injectMembers(PremiumUpgradeModelManager instance) {
    injectContext(instance, contextProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.premium.model.PremiumUpgradeModelManager.context")
  public static void injectContext(PremiumUpgradeModelManager instance, Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.premium.model.PremiumUpgradeModelManager.rolloutManager")
  public static void injectRolloutManager(PremiumUpgradeModelManager instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }
}
