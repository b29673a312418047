/*
 * Builds PurchaseRouter objects for Dagger: create stores one provider per injected field, and get
 * constructs a router with the no-argument constructor, then fills productHelper and
 * analyticsManager through the static methods of PurchaseRouter_MembersInjector.
 */
package com.velvadex.android.commands.deeplink.routers;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.premium.PremiumProductHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PurchaseRouter_Factory implements Factory<PurchaseRouter> {
  private final Provider<PremiumProductHelper> productHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private PurchaseRouter_Factory(Provider<PremiumProductHelper> productHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.productHelperProvider = productHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PurchaseRouter get() {
    PurchaseRouter instance = newInstance();
    // Each get asks both providers again, in this order, so the returned router has both fields
    // set before it is handed out; if a provider throws, no router is returned.
    PurchaseRouter_MembersInjector.injectProductHelper(instance, productHelperProvider.get());
    PurchaseRouter_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    return instance;
  }

  public static PurchaseRouter_Factory create(
      Provider<PremiumProductHelper> productHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PurchaseRouter_Factory(productHelperProvider, analyticsManagerProvider);
  }

  public static PurchaseRouter newInstance() {
    return new PurchaseRouter();
  }
}
