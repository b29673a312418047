/*
 * Fills every injected field of a LoyaltyZipCodeFragment from eleven javax.inject Providers held
 * by a single MembersInjector. The providers are passed positionally through create or the
 * constructor and stored unchanged. injectMembers sets the six inherited base-fragment fields
 * through BaseFragment_MembersInjector, then the fragment's own five fields through the public
 * static setters below. Each setter assigns a fragment field directly, so those fields must be
 * visible from this package and not final.
 */
package com.velvadex.android.loyalty.ui;

import com.velvadex.android.activity.navigationdrawer.NavigationHelper;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.loyalty.repository.preference.PreferenceManager;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.velvadex.core.di.viewmodel.ViewModelFactory;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.jalriro.api.loyalty.LoyaltyManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Holds providers, not values, so repeated calls to injectMembers on the same or different
 * fragments ask each provider again; sharing between fragments depends entirely on each binding's
 * scope.
 */
@DaggerGenerated
public final class LoyaltyZipCodeFragment_MembersInjector implements MembersInjector<LoyaltyZipCodeFragment> {
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  /**
   * Ordered with loyaltyManager ahead of userManager, the reverse of the waiting-list injector;
   * the constructor, create and injectMembers here all keep this same order.
   */
  private final Provider<LoyaltyManager> loyaltyManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  /**
   * Stores the eleven providers only, fetching nothing yet; six of them feed base-fragment fields
   * and five feed fields declared on the fragment.
   */
  public LoyaltyZipCodeFragment_MembersInjector(Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<LoyaltyManager> loyaltyManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.loyaltyManagerProvider = loyaltyManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<LoyaltyZipCodeFragment> create(
      Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<LoyaltyManager> loyaltyManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    // Static factory with the constructor's eleven parameters in identical order, returning the
    // injector through the MembersInjector interface.
    return new LoyaltyZipCodeFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, loyaltyManagerProvider, userManagerProvider, viewModelFactoryProvider, navigationHelperProvider, preferenceManagerProvider);
  }

  /**
   * One get per provider per call, in a fixed order, with no checks between steps; an exception
   * from any provider leaves earlier fields already set and later fields unchanged.
   */
  @Override
  public void injectMembers(LoyaltyZipCodeFragment instance) {
    // Inherited fields go through BaseFragment_MembersInjector since they are declared on the base
    // fragment rather than on this class.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // The fragment's own five fields follow the base ones, so while these setters run the
    // inherited fields are already in place.
    injectLoyaltyManager(instance, loyaltyManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigationHelper(instance, navigationHelperProvider.get());
    // Last step: once it returns, all eleven fields have been assigned from their providers.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  /**
   * Public and static so a single field can be set without building the injector; the annotation
   * names the exact field written.
   */
  @InjectedFieldSignature("com.velvadex.android.loyalty.ui.LoyaltyZipCodeFragment.loyaltyManager")
  public static void injectLoyaltyManager(LoyaltyZipCodeFragment instance,
      LoyaltyManager loyaltyManager) {
    instance.loyaltyManager = loyaltyManager;
  }

  @InjectedFieldSignature("com.velvadex.android.loyalty.ui.LoyaltyZipCodeFragment.userManager")
  public static void injectUserManager(LoyaltyZipCodeFragment instance, UserManager userManager) {
    // Direct assignment with no null check, so a null from the provider is stored as is and
    // replaces any earlier value.
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.loyalty.ui.LoyaltyZipCodeFragment.viewModelFactory")
  public static void injectViewModelFactory(LoyaltyZipCodeFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.velvadex.android.loyalty.ui.LoyaltyZipCodeFragment.navigationHelper")
  public static void injectNavigationHelper(LoyaltyZipCodeFragment instance,
      NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.loyalty.ui.LoyaltyZipCodeFragment.preferenceManager")
  public static void injectPreferenceManager(LoyaltyZipCodeFragment instance,
      PreferenceManager preferenceManager) {
    // Same single-write pattern as the other setters, applied to the preferenceManager field named
    // in the annotation.
    instance.preferenceManager = preferenceManager;
  }
}
