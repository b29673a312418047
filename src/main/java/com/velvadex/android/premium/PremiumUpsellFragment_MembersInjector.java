/*
 * Fills the fields of a PremiumUpsellFragment from fourteen providers. create stores the providers
 * without resolving them. injectMembers then resolves them and writes the results into the
 * fragment: first the six members declared by the base fragment, through
 * BaseFragment_MembersInjector, then the seven premium-specific fields, through this class's
 * static setters. The nag dialog is the exception: its provider itself is stored on the fragment,
 * so the fragment decides when to obtain a dialog. The fragment must already exist when
 * injectMembers is called, since nothing here constructs it.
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
import com.velvadex.android.premium.model.PremiumUpgradeModelManager;
import com.velvadex.android.record.popups.PopupDataEmitter;
import com.velvadex.android.sync.engine.SyncDataEmitter;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Holds one provider per injected member, so a single injector can fill any number of fragments,
 * and each injectMembers call asks the providers again.
 */
public final class PremiumUpsellFragment_MembersInjector implements MembersInjector<PremiumUpsellFragment> {
  private final Provider<Context> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<PremiumProductButtonsController> premiumProductButtonsControllerProvider;

  private final Provider<PremiumUpgradeModelManager> premiumUpgradeModelManagerProvider;

  private final Provider<PremiumUpsellPerksAdapter> premiumUpsellPerksAdapterProvider;

  private final Provider<PremiumProductHelper> productHelperProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<BranchManager> branchManagerProvider;

  private final Provider<PopupDataEmitter> popupDataEmitterProvider;

  private final Provider<PremiumNagDialog> premiumNagDialogProvider;

  /**
   * Private, so instances come only from create; the constructor only stores references and calls
   * no provider.
   */
  private PremiumUpsellFragment_MembersInjector(Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<PremiumProductButtonsController> premiumProductButtonsControllerProvider,
      Provider<PremiumUpgradeModelManager> premiumUpgradeModelManagerProvider,
      Provider<PremiumUpsellPerksAdapter> premiumUpsellPerksAdapterProvider,
      Provider<PremiumProductHelper> productHelperProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<BranchManager> branchManagerProvider, Provider<PopupDataEmitter> popupDataEmitterProvider,
      Provider<PremiumNagDialog> premiumNagDialogProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.premiumProductButtonsControllerProvider = premiumProductButtonsControllerProvider;
    this.premiumUpgradeModelManagerProvider = premiumUpgradeModelManagerProvider;
    this.premiumUpsellPerksAdapterProvider = premiumUpsellPerksAdapterProvider;
    this.productHelperProvider = productHelperProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.branchManagerProvider = branchManagerProvider;
    this.popupDataEmitterProvider = popupDataEmitterProvider;
    this.premiumNagDialogProvider = premiumNagDialogProvider;
  }

  /**
   * Static entry point for building the injector; it forwards the providers unchanged, in the same
   * order as the constructor parameters.
   */
  public static MembersInjector<PremiumUpsellFragment> create(Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<PremiumProductButtonsController> premiumProductButtonsControllerProvider,
      Provider<PremiumUpgradeModelManager> premiumUpgradeModelManagerProvider,
      Provider<PremiumUpsellPerksAdapter> premiumUpsellPerksAdapterProvider,
      Provider<PremiumProductHelper> productHelperProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<BranchManager> branchManagerProvider, Provider<PopupDataEmitter> popupDataEmitterProvider,
      Provider<PremiumNagDialog> premiumNagDialogProvider) {
    return new PremiumUpsellFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, premiumProductButtonsControllerProvider, premiumUpgradeModelManagerProvider, premiumUpsellPerksAdapterProvider, productHelperProvider, premiumManagerProvider, branchManagerProvider, popupDataEmitterProvider, premiumNagDialogProvider);
  }

  @Override
  public void injectMembers(PremiumUpsellFragment instance) {
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    injectPremiumProductButtonsController(instance, premiumProductButtonsControllerProvider.get());
    injectPremiumUpgradeModelManager(instance, premiumUpgradeModelManagerProvider.get());
    injectPremiumUpsellPerksAdapter(instance, premiumUpsellPerksAdapterProvider.get());
    injectProductHelper(instance, productHelperProvider.get());
    injectPremiumManager(instance, premiumManagerProvider.get());
    injectBranchManager(instance, branchManagerProvider.get());
    injectPopupDataEmitter(instance, popupDataEmitterProvider.get());
    // Unlike the lines above, this passes the provider rather than calling get, so no
    // PremiumNagDialog is obtained during injection.
    injectPremiumNagDialogProvider(instance, premiumNagDialogProvider);
  }

  /**
   * Each setter writes straight to the fragment field, so that field must be visible within this
   * package; being public and static, a setter can also be called on its own to set one member.
   */
  public static void injectPremiumProductButtonsController(PremiumUpsellFragment instance,
      PremiumProductButtonsController premiumProductButtonsController) {
    instance.premiumProductButtonsController = premiumProductButtonsController;
  }

  public static void injectPremiumUpgradeModelManager(PremiumUpsellFragment instance,
      PremiumUpgradeModelManager premiumUpgradeModelManager) {
    instance.premiumUpgradeModelManager = premiumUpgradeModelManager;
  }

  public static void injectPremiumUpsellPerksAdapter(PremiumUpsellFragment instance,
      PremiumUpsellPerksAdapter premiumUpsellPerksAdapter) {
    instance.premiumUpsellPerksAdapter = premiumUpsellPerksAdapter;
  }

  public static void injectProductHelper(PremiumUpsellFragment instance,
      PremiumProductHelper productHelper) {
    instance.productHelper = productHelper;
  }

  public static void injectPremiumManager(PremiumUpsellFragment instance,
      PremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  public static void injectBranchManager(PremiumUpsellFragment instance,
      BranchManager branchManager) {
    instance.branchManager = branchManager;
  }

  public static void injectPopupDataEmitter(PremiumUpsellFragment instance,
      PopupDataEmitter popupDataEmitter) {
    instance.popupDataEmitter = popupDataEmitter;
  }

  /**
   * The parameter is the javax.inject.Provider type, which the dagger.internal.Provider passed
   * from injectMembers satisfies; it is stored unresolved.
   */
  public static void injectPremiumNagDialogProvider(PremiumUpsellFragment instance,
      javax.inject.Provider<PremiumNagDialog> premiumNagDialogProvider) {
    instance.premiumNagDialogProvider = premiumNagDialogProvider;
  }
}
