/*
 * Fills the injected fields of an existing PurchaseRouter. injectMembers takes one value from each
 * stored provider and passes it to the matching static setter; PurchaseRouter_Factory calls the
 * same setters right after construction.
 */
package com.velvadex.android.commands.deeplink.routers;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.premium.PremiumProductHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PurchaseRouter_MembersInjector implements MembersInjector<PurchaseRouter> {
  private final Provider<PremiumProductHelper> productHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private PurchaseRouter_MembersInjector(Provider<PremiumProductHelper> productHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.productHelperProvider = productHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<PurchaseRouter> create(
      Provider<PremiumProductHelper> productHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PurchaseRouter_MembersInjector(productHelperProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(PurchaseRouter instance) {
    // Product helper first, then analytics manager; each call fetches a fresh value from its
    // provider.
    injectProductHelper(instance, productHelperProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectProductHelper(PurchaseRouter instance,
      PremiumProductHelper productHelper) {
    // A direct field write, so the field must be reachable from this package; null is stored
    // without a check.
    instance.productHelper = productHelper;
  }

  public static void injectAnalyticsManager(PurchaseRouter instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
