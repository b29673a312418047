/*
 * Dagger factory for MvpRouter: it keeps one provider per injected field, and each get call
 * constructs a router with the no-argument constructor and then fills the product helper,
 * analytics manager and rollout manager fields through the members injector's static setters.
 * Because injection follows construction, the router's fields stay null until get returns.
 */
package com.velvadex.android.commands.deeplink.routers;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.premium.PremiumProductHelper;
import com.velvadex.android.rollout.RolloutManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MvpRouter_Factory implements Factory<MvpRouter> {
  private final Provider<PremiumProductHelper> productHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private MvpRouter_Factory(Provider<PremiumProductHelper> productHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    this.productHelperProvider = productHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  @Override
  public MvpRouter get() {
    // Every provider is asked again on each get, so whether routers share these dependencies
    // depends on how the providers are scoped.
    MvpRouter instance = newInstance();
    MvpRouter_MembersInjector.injectProductHelper(instance, productHelperProvider.get());
    MvpRouter_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    MvpRouter_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
    return instance;
  }

  public static MvpRouter_Factory create(Provider<PremiumProductHelper> productHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    return new MvpRouter_Factory(productHelperProvider, analyticsManagerProvider, rolloutManagerProvider);
  }

  public static MvpRouter newInstance() {
    return new MvpRouter();
  }
}
