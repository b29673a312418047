/*
 * Fills every injected field of a LoyaltyJoinWaitingListFragment from twelve javax.inject
 * Providers held by a single MembersInjector. The providers arrive through create or the
 * constructor in a fixed positional order and are stored unchanged. injectMembers first sets the
 * six fields inherited from the base fragment through BaseFragment_MembersInjector, then the six
 * fields the fragment declares itself, each through a public static setter here. Every setter
 * writes straight to a fragment field, so those fields must be reachable from this package and
 * cannot be final.
 */
package com.velvadex.android.loyalty.ui;

import android.view.inputmethod.InputMethodManager;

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
 * Keeps one Provider per field rather than the values themselves, so every call to injectMembers
 * asks each provider again; whether that yields a new object or a shared one depends on how the
 * binding is scoped, not on this class.
 */
@DaggerGenerated
public final class LoyaltyJoinWaitingListFragment_MembersInjector implements MembersInjector<LoyaltyJoinWaitingListFragment> {
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Supplies the InputMethodManager that injectImm stores into the fragment's imm field, fetched
   * through the same mechanism as the other dependencies.
   */
  private final Provider<InputMethodManager> immProvider;

  private final Provider<LoyaltyManager> loyaltyManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  /**
   * Only stores the twelve providers; nothing is fetched from any of them until injectMembers
   * runs, so building the injector has no side effects on the graph.
   */
  public LoyaltyJoinWaitingListFragment_MembersInjector(Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<InputMethodManager> immProvider, Provider<LoyaltyManager> loyaltyManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<NavigationHelper> navigationHelperProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.immProvider = immProvider;
    this.loyaltyManagerProvider = loyaltyManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationHelperProvider = navigationHelperProvider;
  }

  public static MembersInjector<LoyaltyJoinWaitingListFragment> create(
      Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<InputMethodManager> immProvider, Provider<LoyaltyManager> loyaltyManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<NavigationHelper> navigationHelperProvider) {
    // Static factory taking the same twelve providers in the same order as the constructor and
    // returning the injector typed as the MembersInjector interface.
    return new LoyaltyJoinWaitingListFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, userManagerProvider, immProvider, loyaltyManagerProvider, preferenceManagerProvider, viewModelFactoryProvider, navigationHelperProvider);
  }

  /**
   * Calls get on each provider once per invocation, in a fixed order. If a provider throws, the
   * sequence stops there: fields set before it keep their new values and the remaining fields keep
   * whatever they held before.
   */
  @Override
  public void injectMembers(LoyaltyJoinWaitingListFragment instance) {
    // The inherited fields are written through BaseFragment_MembersInjector because they belong to
    // the base fragment class and this injector has no setters of its own for them.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // The fragment's own fields start here; userManager is injected first even though its setter
    // is the last one in the class, so the position of the setters below has no effect on
    // injection order.
    injectUserManager(instance, userManagerProvider.get());
    injectImm(instance, immProvider.get());
    injectLoyaltyManager(instance, loyaltyManagerProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigationHelper(instance, navigationHelperProvider.get());
  }

  /**
   * Public and static, so one field can be set without constructing the injector; the annotation
   * records the fully qualified field this method writes.
   */
  @InjectedFieldSignature("com.velvadex.android.loyalty.ui.LoyaltyJoinWaitingListFragment.imm")
  public static void injectImm(LoyaltyJoinWaitingListFragment instance, InputMethodManager imm) {
    // Plain assignment with no null check: whatever the provider returned replaces any earlier
    // value, and a null from the provider leaves the field null.
    instance.imm = imm;
  }

  @InjectedFieldSignature("com.velvadex.android.loyalty.ui.LoyaltyJoinWaitingListFragment.loyaltyManager")
  public static void injectLoyaltyManager(LoyaltyJoinWaitingListFragment instance,
      LoyaltyManager loyaltyManager) {
    instance.loyaltyManager = loyaltyManager;
  }

  @InjectedFieldSignature("com.velvadex.android.loyalty.ui.LoyaltyJoinWaitingListFragment.preferenceManager")
  public static void injectPreferenceManager(LoyaltyJoinWaitingListFragment instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  @InjectedFieldSignature("com.velvadex.android.loyalty.ui.LoyaltyJoinWaitingListFragment.viewModelFactory")
  public static void injectViewModelFactory(LoyaltyJoinWaitingListFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.velvadex.android.loyalty.ui.LoyaltyJoinWaitingListFragment.navigationHelper")
  public static void injectNavigationHelper(LoyaltyJoinWaitingListFragment instance,
      NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  /**
   * Same shape as the other setters, a single direct write to the field named in the annotation;
   * called from injectMembers before injectImm.
   */
  @InjectedFieldSignature("com.velvadex.android.loyalty.ui.LoyaltyJoinWaitingListFragment.userManager")
  public static void injectUserManager(LoyaltyJoinWaitingListFragment instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }
}
