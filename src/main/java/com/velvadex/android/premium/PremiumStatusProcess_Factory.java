/*
 * Builds PremiumStatusProcess instances from three providers: one for PremiumStatusManager, one
 * for PremiumManager and one for GoogleBillingHelper. create only stores the providers. Each get
 * call asks every provider for a value and passes the three to newInstance, which calls the
 * constructor in that argument order. newInstance can also be called directly with ready values,
 * bypassing the providers.
 */
package com.velvadex.android.premium;

import com.velvadex.android.premium.google.GoogleBillingHelper;
import com.ua.jalriro.api.premiumStatus.PremiumStatusManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PremiumStatusProcess_Factory implements Factory<PremiumStatusProcess> {
  private final Provider<PremiumStatusManager> premiumStatusManagerProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<GoogleBillingHelper> googleBillingHelperProvider;

  private PremiumStatusProcess_Factory(
      Provider<PremiumStatusManager> premiumStatusManagerProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<GoogleBillingHelper> googleBillingHelperProvider) {
    this.premiumStatusManagerProvider = premiumStatusManagerProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.googleBillingHelperProvider = googleBillingHelperProvider;
  }

  @Override
  public PremiumStatusProcess get() {
    // The providers are queried on every call, so two get calls yield two separate
    // PremiumStatusProcess objects even when the providers hand back shared dependencies.
    return newInstance(
        premiumStatusManagerProvider.get(), premiumManagerProvider.get(), googleBillingHelperProvider.get());
  }

  public static PremiumStatusProcess_Factory create(
      Provider<PremiumStatusManager> premiumStatusManagerProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<GoogleBillingHelper> googleBillingHelperProvider) {
    return new PremiumStatusProcess_Factory(
        premiumStatusManagerProvider, premiumManagerProvider, googleBillingHelperProvider);
  }

  public static PremiumStatusProcess newInstance(PremiumStatusManager premiumStatusManager,
      PremiumManager premiumManager, GoogleBillingHelper googleBillingHelper) {
    return new PremiumStatusProcess(premiumStatusManager, premiumManager, googleBillingHelper);
  }
}
