/*
 * Fills the dependency fields of a PremiumUpgradeFragment from fourteen Dagger providers. The
 * injector is built only through create, which passes every provider to the private constructor
 * unchanged. injectMembers first sets the six fields that belong to the base fragment, through
 * BaseFragment_MembersInjector, and then the fragment's own fields, through the static setters
 * below. Every dependency except the nag dialog is resolved with get() once per injection; the nag
 * dialog provider is handed over unresolved. Each static setter assigns one field directly, so any
 * one of them can also be called on its own.
 */
package com.velvadex.android.premium;

import android.content.Context;

import com.velvadex.android.activity.dialog.PremiumNagDialog;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.commands.deeplink.BranchManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.record.popups.PopupDataEmitter;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.sync.engine.SyncDataEmitter;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PremiumUpgradeFragment_MembersInjector implements MembersInjector<PremiumUpgradeFragment> {
  /**
   * The first six providers feed the base-fragment fields, in the same order that injectMembers
   * uses them.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  /**
   * This provider is stored in the fragment as is, rather than resolved, unlike the other
   * thirteen.
   */
  private final Provider<PremiumNagDialog> premiumNagDialogProvider;

  /**
   * Providers for the fragment's own fields. Each maps one-to-one to a static inject method below.
   */
  private final Provider<PremiumUpgradeFragmentController> premiumUpgradeFragmentControllerProvider;

  private final Provider<PremiumProductButtonsController> premiumUpgradeButtonsControllerProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<PremiumProductHelper> productHelperProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<BranchManager> branchManagerProvider;

  private final Provider<PopupDataEmitter> popupDataEmitterProvider;

  /**
   * Private, so create is the only entry point. No argument is checked, so a null provider only
   * shows up when injectMembers uses it.
   */
  private PremiumUpgradeFragment_MembersInjector(Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<PremiumNagDialog> premiumNagDialogProvider,
      Provider<PremiumUpgradeFragmentController> premiumUpgradeFragmentControllerProvider,
      Provider<PremiumProductButtonsController> premiumUpgradeButtonsControllerProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<PremiumProductHelper> productHelperProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<BranchManager> branchManagerProvider,
      Provider<PopupDataEmitter> popupDataEmitterProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.premiumNagDialogProvider = premiumNagDialogProvider;
    this.premiumUpgradeFragmentControllerProvider = premiumUpgradeFragmentControllerProvider;
    this.premiumUpgradeButtonsControllerProvider = premiumUpgradeButtonsControllerProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.productHelperProvider = productHelperProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.branchManagerProvider = branchManagerProvider;
    this.popupDataEmitterProvider = popupDataEmitterProvider;
  }

  /**
   * Static factory for the injector. It passes the fourteen providers straight through in the
   * constructor's parameter order.
   */
  public static MembersInjector<PremiumUpgradeFragment> create(
      Provider<Context> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<PremiumNagDialog> premiumNagDialogProvider,
      Provider<PremiumUpgradeFragmentController> premiumUpgradeFragmentControllerProvider,
      Provider<PremiumProductButtonsController> premiumUpgradeButtonsControllerProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<PremiumProductHelper> productHelperProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<BranchManager> branchManagerProvider,
      Provider<PopupDataEmitter> popupDataEmitterProvider) {
    return new PremiumUpgradeFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, premiumNagDialogProvider, premiumUpgradeFragmentControllerProvider, premiumUpgradeButtonsControllerProvider, premiumManagerProvider, productHelperProvider, rolloutManagerProvider, branchManagerProvider, popupDataEmitterProvider);
  }

  /**
   * Inherited fields are assigned before the subclass fields. All get() calls happen here, so
   * whether two injected fragments share an instance depends on each provider's scope, not on this
   * class.
   */
  @Override
  public void injectMembers(PremiumUpgradeFragment instance) {
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // The provider itself is passed, not provider.get(), so no PremiumNagDialog is obtained during
    // injection.
    injectPremiumNagDialogProvider(instance, premiumNagDialogProvider);
    injectPremiumUpgradeFragmentController(instance, premiumUpgradeFragmentControllerProvider.get());
    injectPremiumUpgradeButtonsController(instance, premiumUpgradeButtonsControllerProvider.get());
    injectPremiumManager(instance, premiumManagerProvider.get());
    injectProductHelper(instance, productHelperProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectBranchManager(instance, branchManagerProvider.get());
    injectPopupDataEmitter(instance, popupDataEmitterProvider.get());
  }

  /**
   * Takes a javax.inject.Provider. The dagger.internal.Provider field can be passed because that
   * type extends this interface.
   */
  public static void injectPremiumNagDialogProvider(PremiumUpgradeFragment instance,
      javax.inject.Provider<PremiumNagDialog> premiumNagDialogProvider) {
    instance.premiumNagDialogProvider = premiumNagDialogProvider;
  }

  /**
   * Writes straight into a non-private field of the fragment, so the field must stay visible to
   * this package.
   */
  public static void injectPremiumUpgradeFragmentController(PremiumUpgradeFragment instance,
      PremiumUpgradeFragmentController premiumUpgradeFragmentController) {
    instance.premiumUpgradeFragmentController = premiumUpgradeFragmentController;
  }

  /**
   * The parameter and field are named for upgrade buttons while the type is
   * PremiumProductButtonsController; only the type decides what Dagger supplies.
   */
  public static void injectPremiumUpgradeButtonsController(PremiumUpgradeFragment instance,
      PremiumProductButtonsController premiumUpgradeButtonsController) {
    instance.premiumUpgradeButtonsController = premiumUpgradeButtonsController;
  }

  public static void injectPremiumManager(PremiumUpgradeFragment instance,
      PremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  public static void injectProductHelper(PremiumUpgradeFragment instance,
      PremiumProductHelper productHelper) {
    instance.productHelper = productHelper;
  }

  public static void injectRolloutManager(PremiumUpgradeFragment instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  public static void injectBranchManager(PremiumUpgradeFragment instance,
      BranchManager branchManager) {
    instance.branchManager = branchManager;
  }

  /**
   * This is the last field set by injectMembers. Until it runs, popupDataEmitter is still unset on
   * the fragment.
   */
  public static void injectPopupDataEmitter(PremiumUpgradeFragment instance,
      PopupDataEmitter popupDataEmitter) {
    instance.popupDataEmitter = popupDataEmitter;
  }
}
