/*
 * Creates PremiumUpsellViewModel instances by constructor injection. create only stores the four
 * providers. Each get resolves them in a fixed order (analytics, premium manager, product helper,
 * model manager) and passes the results to newInstance. newInstance always calls the constructor,
 * so every get returns a new view model.
 */
package com.velvadex.android.premium;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.premium.model.PremiumUpgradeModelManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PremiumUpsellViewModel_Factory implements Factory<PremiumUpsellViewModel> {
  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<PremiumProductHelper> productHelperProvider;

  private final Provider<PremiumUpgradeModelManager> modelManagerProvider;

  private PremiumUpsellViewModel_Factory(Provider<AnalyticsManager> analyticsProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<PremiumProductHelper> productHelperProvider,
      Provider<PremiumUpgradeModelManager> modelManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.productHelperProvider = productHelperProvider;
    this.modelManagerProvider = modelManagerProvider;
  }

  /**
   * Dependencies are looked up here rather than in create, so nothing is resolved until a view
   * model is actually requested.
   */
  @Override
  public PremiumUpsellViewModel get() {
    return newInstance(analyticsProvider.get(), premiumManagerProvider.get(), productHelperProvider.get(), modelManagerProvider.get());
  }

  public static PremiumUpsellViewModel_Factory create(Provider<AnalyticsManager> analyticsProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<PremiumProductHelper> productHelperProvider,
      Provider<PremiumUpgradeModelManager> modelManagerProvider) {
    return new PremiumUpsellViewModel_Factory(analyticsProvider, premiumManagerProvider, productHelperProvider, modelManagerProvider);
  }

  /**
   * Argument order matches the constructor exactly; because all four types differ, a mismatch
   * would fail to compile rather than wire the wrong object.
   */
  public static PremiumUpsellViewModel newInstance(AnalyticsManager analytics,
      PremiumManager premiumManager, PremiumProductHelper productHelper,
      PremiumUpgradeModelManager modelManager) {
    return new PremiumUpsellViewModel(analytics, premiumManager, productHelper, modelManager);
  }
}
