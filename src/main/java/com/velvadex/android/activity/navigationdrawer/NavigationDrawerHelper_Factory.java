/*
 * Creates NavigationDrawerHelper instances for Dagger's Factory interface. It holds one Provider
 * per dependency and, on each get(), builds a new helper with its no-argument constructor. It then
 * assigns every field through the static setters of NavigationDrawerHelper_MembersInjector. Each
 * dependency except the adapter provider is resolved once per instance. The adapter provider is
 * handed over as-is, so the helper obtains its adapter later, in setupNavigationDrawer.
 * newNavigationDrawerHelper returns an instance with no fields injected.
 */
package com.velvadex.android.activity.navigationdrawer;

import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.EcommManager;
import com.velvadex.android.common.PackageFeatures;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.sponsorship.SponsorshipManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationDrawerHelper_Factory implements Factory<NavigationDrawerHelper> {
  /**
   * One provider for each injected field of the helper. Each is final and set only by the
   * constructor.
   */
  private final Provider<AppConfig> appConfigProvider;
  private final Provider<PremiumManager> premiumManagerProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<Context> contextProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<SponsorshipManager> sponsorshipManagerProvider;
  private final Provider<AnalyticsManager> analyticsManagerProvider;
  private final Provider<NavigationDrawerMenuAdapter> navAdapterProvider;
  private final Provider<EcommManager> ecommManagerProvider;
  private final Provider<ShopNavigationHelper> shopNavigationHelperProvider;
  private final Provider<PackageFeatures> packageFeaturesProvider;
  private final Provider<RolloutManager> rolloutManagerProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is resolved until get() runs. The
   * parameter order must match create and provideInstance, since all three pass the providers
   * positionally.
   */
  public NavigationDrawerHelper_Factory(Provider<AppConfig> appConfigProvider, Provider<PremiumManager> premiumManagerProvider, Provider<UserManager> userManagerProvider, Provider<Context> contextProvider, Provider<EventBus> eventBusProvider, Provider<SponsorshipManager> sponsorshipManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<NavigationDrawerMenuAdapter> navAdapterProvider, Provider<EcommManager> ecommManagerProvider, Provider<ShopNavigationHelper> shopNavigationHelperProvider, Provider<PackageFeatures> packageFeaturesProvider, Provider<RolloutManager> rolloutManagerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.sponsorshipManagerProvider = sponsorshipManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.navAdapterProvider = navAdapterProvider;
    this.ecommManagerProvider = ecommManagerProvider;
    this.shopNavigationHelperProvider = shopNavigationHelperProvider;
    this.packageFeaturesProvider = packageFeaturesProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  /**
   * Every call builds a new helper. Nothing is cached here, so any single-instance behaviour
   * depends on how this factory is wrapped.
   */
  @Override
  public NavigationDrawerHelper get() {
    return provideInstance(appConfigProvider, premiumManagerProvider, userManagerProvider, contextProvider, eventBusProvider, sponsorshipManagerProvider, analyticsManagerProvider, navAdapterProvider, ecommManagerProvider, shopNavigationHelperProvider, packageFeaturesProvider, rolloutManagerProvider);
  }

  /**
   * The helper's field initializers have already run inside its constructor, so only the injected
   * fields still need values. This method assigns each of them once before returning.
   */
  public static NavigationDrawerHelper provideInstance(Provider<AppConfig> appConfigProvider, Provider<PremiumManager> premiumManagerProvider, Provider<UserManager> userManagerProvider, Provider<Context> contextProvider, Provider<EventBus> eventBusProvider, Provider<SponsorshipManager> sponsorshipManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<NavigationDrawerMenuAdapter> navAdapterProvider, Provider<EcommManager> ecommManagerProvider, Provider<ShopNavigationHelper> shopNavigationHelperProvider, Provider<PackageFeatures> packageFeaturesProvider, Provider<RolloutManager> rolloutManagerProvider) {
    // Construction comes first. The calls below then assign each injected field, which is why the
    // helper cannot use its dependencies until construction has finished.
    NavigationDrawerHelper instance = new NavigationDrawerHelper();
    // Each provider's get() is called once here, so a provider that returns new objects gives each
    // helper its own copy.
    NavigationDrawerHelper_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    NavigationDrawerHelper_MembersInjector.injectPremiumManager(instance, premiumManagerProvider.get());
    NavigationDrawerHelper_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    NavigationDrawerHelper_MembersInjector.injectContext(instance, contextProvider.get());
    NavigationDrawerHelper_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    NavigationDrawerHelper_MembersInjector.injectSponsorshipManager(instance, sponsorshipManagerProvider.get());
    NavigationDrawerHelper_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // The Provider itself is injected instead of its value. The helper calls get() on it only when
    // it sets up the drawer.
    NavigationDrawerHelper_MembersInjector.injectNavAdapterProvider(instance, navAdapterProvider);
    NavigationDrawerHelper_MembersInjector.injectEcommManager(instance, ecommManagerProvider.get());
    NavigationDrawerHelper_MembersInjector.injectShopNavigationHelper(instance, shopNavigationHelperProvider.get());
    NavigationDrawerHelper_MembersInjector.injectPackageFeatures(instance, packageFeaturesProvider.get());
    NavigationDrawerHelper_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the given providers in a new factory without resolving any of them.
   */
  public static NavigationDrawerHelper_Factory create(Provider<AppConfig> appConfigProvider, Provider<PremiumManager> premiumManagerProvider, Provider<UserManager> userManagerProvider, Provider<Context> contextProvider, Provider<EventBus> eventBusProvider, Provider<SponsorshipManager> sponsorshipManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<NavigationDrawerMenuAdapter> navAdapterProvider, Provider<EcommManager> ecommManagerProvider, Provider<ShopNavigationHelper> shopNavigationHelperProvider, Provider<PackageFeatures> packageFeaturesProvider, Provider<RolloutManager> rolloutManagerProvider) {
    return new NavigationDrawerHelper_Factory(appConfigProvider, premiumManagerProvider, userManagerProvider, contextProvider, eventBusProvider, sponsorshipManagerProvider, analyticsManagerProvider, navAdapterProvider, ecommManagerProvider, shopNavigationHelperProvider, packageFeaturesProvider, rolloutManagerProvider);
  }

  /**
   * Every injected field is left null. onStart, for example, would fail on the null event bus
   * until fields are assigned, for instance through injectMembers.
   */
  public static NavigationDrawerHelper newNavigationDrawerHelper() {
    return new NavigationDrawerHelper();
  }
}
