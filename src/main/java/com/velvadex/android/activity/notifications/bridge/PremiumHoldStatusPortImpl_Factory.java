/*
 * Builds PremiumHoldStatusPortImpl objects around a PremiumManager. create keeps the provider, get
 * resolves and casts it, and newInstance calls the constructor; callers can also use newInstance
 * directly with a ready PremiumManager.
 */
package com.velvadex.android.activity.notifications.bridge;

import com.velvadex.android.premium.PremiumManager;

import unnamed.DependencyFactory;
import unnamed.DependencyProvider;

public final class PremiumHoldStatusPortImpl_Factory implements DependencyFactory {
  private final DependencyProvider premiumManagerProvider;

  private PremiumHoldStatusPortImpl_Factory(
      DependencyProvider premiumManagerProvider) {
    this.premiumManagerProvider = premiumManagerProvider;
  }

  @Override
  public PremiumHoldStatusPortImpl get() {
    // The provider is resolved on every get call, and this factory keeps no copy of the result.
    return newInstance((PremiumManager) premiumManagerProvider.get());
  }

  public static PremiumHoldStatusPortImpl_Factory create(
      DependencyProvider premiumManagerProvider) {
    return new PremiumHoldStatusPortImpl_Factory(premiumManagerProvider);
  }

  public static PremiumHoldStatusPortImpl newInstance(PremiumManager premiumManager) {
    return new PremiumHoldStatusPortImpl(premiumManager);
  }
}
