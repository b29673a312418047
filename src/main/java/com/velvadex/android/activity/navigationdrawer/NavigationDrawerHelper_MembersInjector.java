/*
 * Assigns the @Inject fields of an existing NavigationDrawerHelper. It holds the same twelve
 * providers as the factory. injectMembers resolves each one and passes the value to a static
 * setter that writes the matching package-visible field directly. The factory calls these same
 * static setters, so both paths assign fields identically and in the same order. Direct assignment
 * works only because this class shares the helper's package and the helper's injected fields have
 * default access.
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigationDrawerHelper_MembersInjector implements MembersInjector<NavigationDrawerHelper> {
  /**
   * These providers mirror the helper's injected fields one for one, and the constructor sets them
   * once.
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
   * Only stores the providers. The parameter order must match create, which passes them
   * positionally.
   */
  public NavigationDrawerHelper_MembersInjector(Provider<AppConfig> appConfigProvider, Provider<PremiumManager> premiumManagerProvider, Provider<UserManager> userManagerProvider, Provider<Context> contextProvider, Provider<EventBus> eventBusProvider, Provider<SponsorshipManager> sponsorshipManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<NavigationDrawerMenuAdapter> navAdapterProvider, Provider<EcommManager> ecommManagerProvider, Provider<ShopNavigationHelper> shopNavigationHelperProvider, Provider<PackageFeatures> packageFeaturesProvider, Provider<RolloutManager> rolloutManagerProvider) {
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
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<NavigationDrawerHelper> create(Provider<AppConfig> appConfigProvider, Provider<PremiumManager> premiumManagerProvider, Provider<UserManager> userManagerProvider, Provider<Context> contextProvider, Provider<EventBus> eventBusProvider, Provider<SponsorshipManager> sponsorshipManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<NavigationDrawerMenuAdapter> navAdapterProvider, Provider<EcommManager> ecommManagerProvider, Provider<ShopNavigationHelper> shopNavigationHelperProvider, Provider<PackageFeatures> packageFeaturesProvider, Provider<RolloutManager> rolloutManagerProvider) {
    return new NavigationDrawerHelper_MembersInjector(appConfigProvider, premiumManagerProvider, userManagerProvider, contextProvider, eventBusProvider, sponsorshipManagerProvider, analyticsManagerProvider, navAdapterProvider, ecommManagerProvider, shopNavigationHelperProvider, packageFeaturesProvider, rolloutManagerProvider);
  }

  /**
   * Every call resolves every provider again and overwrites all twelve fields. Calling it twice
   * may therefore replace dependencies with new objects if the providers return fresh ones.
   */
  @Override
  public void injectMembers(NavigationDrawerHelper instance) {
    // The setters run in the same order as in the factory's provideInstance, so both paths fill
    // fields identically.
    injectAppConfig(instance, appConfigProvider.get());
    injectPremiumManager(instance, premiumManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectContext(instance, contextProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectSponsorshipManager(instance, sponsorshipManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // Passes the provider itself rather than calling get(), matching the helper's Provider-typed
    // field.
    injectNavAdapterProvider(instance, navAdapterProvider);
    injectEcommManager(instance, ecommManagerProvider.get());
    injectShopNavigationHelper(instance, shopNavigationHelperProvider.get());
    injectPackageFeatures(instance, packageFeaturesProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
  }

  /**
   * Each static setter is a plain field assignment with no check, so a null argument leaves the
   * field null.
   */
  public static void injectAppConfig(NavigationDrawerHelper instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectPremiumManager(NavigationDrawerHelper instance,
      PremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  public static void injectUserManager(NavigationDrawerHelper instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Assigns whatever the Context provider yields. The helper uses this value for its layout
   * manager, its adapter's init and resource lookups.
   */
  public static void injectContext(NavigationDrawerHelper instance, Context context) {
    instance.context = context;
  }

  /**
   * The helper registers itself on this bus in onStart, so this field must be set before onStart
   * runs.
   */
  public static void injectEventBus(NavigationDrawerHelper instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectSponsorshipManager(NavigationDrawerHelper instance,
      SponsorshipManager sponsorshipManager) {
    instance.sponsorshipManager = sponsorshipManager;
  }

  public static void injectAnalyticsManager(NavigationDrawerHelper instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Stores the Provider itself. The helper calls get() on it inside setupNavigationDrawer to
   * obtain a menu adapter.
   */
  public static void injectNavAdapterProvider(NavigationDrawerHelper instance,
      Provider<NavigationDrawerMenuAdapter> navAdapterProvider) {
    instance.navAdapterProvider = navAdapterProvider;
  }

  public static void injectEcommManager(NavigationDrawerHelper instance, EcommManager ecommManager) {
    instance.ecommManager = ecommManager;
  }

  public static void injectShopNavigationHelper(NavigationDrawerHelper instance,
      ShopNavigationHelper shopNavigationHelper) {
    instance.shopNavigationHelper = shopNavigationHelper;
  }

  public static void injectPackageFeatures(NavigationDrawerHelper instance,
      PackageFeatures packageFeatures) {
    instance.packageFeatures = packageFeatures;
  }

  /**
   * The helper reads this when building its menu, to decide whether the gym-workouts entry is
   * shown.
   */
  public static void injectRolloutManager(NavigationDrawerHelper instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }
}
