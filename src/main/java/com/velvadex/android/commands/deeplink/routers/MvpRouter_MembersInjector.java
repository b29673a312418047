/*
 * Fills the three injected fields of an existing MvpRouter. injectMembers pulls one value from
 * each provider and writes it through the static setters, which MvpRouter_Factory also calls
 * directly with values it obtained itself. The setters write package-visible fields directly,
 * which works only because this class shares the router's package.
 */
package com.velvadex.android.commands.deeplink.routers;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.premium.PremiumProductHelper;
import com.velvadex.android.rollout.RolloutManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MvpRouter_MembersInjector implements MembersInjector<MvpRouter> {
  private final Provider<PremiumProductHelper> productHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private MvpRouter_MembersInjector(Provider<PremiumProductHelper> productHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    this.productHelperProvider = productHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  @Override
  public void injectMembers(MvpRouter instance) {
    // Order matches the factory: product helper, analytics manager, then rollout manager; each
    // provider is queried once per injectMembers call.
    injectProductHelper(instance, productHelperProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
  }

  public static MembersInjector<MvpRouter> create(
      Provider<PremiumProductHelper> productHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    return new MvpRouter_MembersInjector(productHelperProvider, analyticsManagerProvider, rolloutManagerProvider);
  }

  /**
   * Each static setter is a plain field write with no null check, so a null argument leaves the
   * field null.
   */
  public static void injectAnalyticsManager(MvpRouter instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectProductHelper(MvpRouter instance,
      PremiumProductHelper productHelper) {
    instance.productHelper = productHelper;
  }

  public static void injectRolloutManager(MvpRouter instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }
}
