/*
 * Fills every @Inject field of PremiumUpgradeNativeFragment, as Dagger's MembersInjector for it,
 * from fifteen providers held by the injector. injectMembers first passes six values to
 * BaseFragment_MembersInjector for the fields the base fragment declares. It then sets the
 * fragment's own nine fields through the static setters below. Seven of the nine receive a value
 * resolved with get() at injection time. The two dialog fields receive the Provider itself, so the
 * fragment can request a dialog later, as handledBack does for each nag it shows. The injector
 * keeps no per-fragment state, so one instance can serve many fragments.
 */
package com.velvadex.android.premium.nativePremiumUpgrade;

import com.velvadex.android.activity.dialog.PremiumNagDialog;
import com.velvadex.android.activity.dialog.PremiumUpgradeDialog;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.commands.deeplink.BranchManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.premium.PremiumProductButtonsController;
import com.velvadex.android.premium.PremiumProductHelper;
import com.velvadex.android.premium.PremiumUpgradeFragmentController;
import com.velvadex.android.record.popups.PopupDataEmitter;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.sync.engine.SyncDataEmitter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PremiumUpgradeNativeFragment_MembersInjector implements MembersInjector<PremiumUpgradeNativeFragment> {
  /**
   * Each field holds a provider, not a value. get() is called only inside injectMembers, once per
   * provider per call, except for the two dialog providers, which are never resolved here.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  /**
   * These two are handed over whole. Each get() the fragment makes later returns whatever the
   * binding yields at that time, which may be a new dialog each time, depending on the binding's
   * scope.
   */
  private final Provider<PremiumUpgradeDialog> premiumUpgradeDialogProvider;

  private final Provider<PremiumNagDialog> premiumNagDialogProvider;

  private final Provider<PremiumUpgradeFragmentController> premiumUpgradeFragmentControllerProvider;

  private final Provider<PremiumProductButtonsController> premiumUpgradeButtonsControllerProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<PremiumProductHelper> productHelperProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<BranchManager> branchManagerProvider;

  private final Provider<PopupDataEmitter> popupDataEmitterProvider;

  /**
   * Only stores the fifteen providers and resolves none of them, so building the injector triggers
   * no provider calls.
   */
  public PremiumUpgradeNativeFragment_MembersInjector(
      Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<PremiumUpgradeDialog> premiumUpgradeDialogProvider,
      Provider<PremiumNagDialog> premiumNagDialogProvider,
      Provider<PremiumUpgradeFragmentController> premiumUpgradeFragmentControllerProvider,
      Provider<PremiumProductButtonsController> premiumUpgradeButtonsControllerProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<PremiumProductHelper> productHelperProvider,
      Provider<RolloutManager> rolloutManagerProvider, Provider<BranchManager> branchManagerProvider,
      Provider<PopupDataEmitter> popupDataEmitterProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.premiumUpgradeDialogProvider = premiumUpgradeDialogProvider;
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
   * Static factory that takes the same arguments in the same order as the constructor. Every
   * parameter has a distinct Provider type, so swapped arguments fail to compile.
   */
  public static MembersInjector<PremiumUpgradeNativeFragment> create(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<PremiumUpgradeDialog> premiumUpgradeDialogProvider,
      Provider<PremiumNagDialog> premiumNagDialogProvider,
      Provider<PremiumUpgradeFragmentController> premiumUpgradeFragmentControllerProvider,
      Provider<PremiumProductButtonsController> premiumUpgradeButtonsControllerProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<PremiumProductHelper> productHelperProvider,
      Provider<RolloutManager> rolloutManagerProvider, Provider<BranchManager> branchManagerProvider,
      Provider<PopupDataEmitter> popupDataEmitterProvider) {
    return new PremiumUpgradeNativeFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, premiumUpgradeDialogProvider, premiumNagDialogProvider, premiumUpgradeFragmentControllerProvider, premiumUpgradeButtonsControllerProvider, premiumManagerProvider, productHelperProvider, rolloutManagerProvider, branchManagerProvider, popupDataEmitterProvider);
  }

  @Override
  public void injectMembers(PremiumUpgradeNativeFragment instance) {
    // Base-class fields are filled first, so any side effects of those providers' get() calls
    // happen before the fragment's own fields are set.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // Passed without get(). The fragment stores each provider and resolves it itself when it needs
    // a dialog.
    injectPremiumUpgradeDialogProvider(instance, premiumUpgradeDialogProvider);
    injectPremiumNagDialogProvider(instance, premiumNagDialogProvider);
    // From here each value is resolved once, now, and the fragment keeps it in a field. A scoped
    // binding gives a shared instance, while an unscoped one gives an instance for this fragment
    // alone.
    injectPremiumUpgradeFragmentController(instance, premiumUpgradeFragmentControllerProvider.get());
    injectPremiumUpgradeButtonsController(instance, premiumUpgradeButtonsControllerProvider.get());
    injectPremiumManager(instance, premiumManagerProvider.get());
    injectProductHelper(instance, productHelperProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectBranchManager(instance, branchManagerProvider.get());
    injectPopupDataEmitter(instance, popupDataEmitterProvider.get());
  }

  /**
   * Each static setter below only assigns the one field named in its InjectedFieldSignature. They
   * are public, so a single field can be set without the rest. Protected and package-access fields
   * are reachable because this class shares the fragment's package.
   */
  @InjectedFieldSignature("com.velvadex.android.premium.nativePremiumUpgrade.PremiumUpgradeNativeFragment.premiumUpgradeDialogProvider")
  public static void injectPremiumUpgradeDialogProvider(PremiumUpgradeNativeFragment instance,
      Provider<PremiumUpgradeDialog> premiumUpgradeDialogProvider) {
    instance.premiumUpgradeDialogProvider = premiumUpgradeDialogProvider;
  }

  /**
   * The fragment resolves this provider in handledBack each time it shows a nag dialog.
   */
  @InjectedFieldSignature("com.velvadex.android.premium.nativePremiumUpgrade.PremiumUpgradeNativeFragment.premiumNagDialogProvider")
  public static void injectPremiumNagDialogProvider(PremiumUpgradeNativeFragment instance,
      Provider<PremiumNagDialog> premiumNagDialogProvider) {
    instance.premiumNagDialogProvider = premiumNagDialogProvider;
  }

  /**
   * The fragment hands this controller its RecyclerView in onCreateViewSafe and registers it in
   * onStartSafe, so the field must be set before the view is created.
   */
  @InjectedFieldSignature("com.velvadex.android.premium.nativePremiumUpgrade.PremiumUpgradeNativeFragment.premiumUpgradeFragmentController")
  public static void injectPremiumUpgradeFragmentController(PremiumUpgradeNativeFragment instance,
      PremiumUpgradeFragmentController premiumUpgradeFragmentController) {
    instance.premiumUpgradeFragmentController = premiumUpgradeFragmentController;
  }

  /**
   * The field name differs from its type: the fragment's premiumUpgradeButtonsController holds a
   * PremiumProductButtonsController, which is configured in onCreateViewSafe and registered in
   * onStartSafe.
   */
  @InjectedFieldSignature("com.velvadex.android.premium.nativePremiumUpgrade.PremiumUpgradeNativeFragment.premiumUpgradeButtonsController")
  public static void injectPremiumUpgradeButtonsController(PremiumUpgradeNativeFragment instance,
      PremiumProductButtonsController premiumUpgradeButtonsController) {
    instance.premiumUpgradeButtonsController = premiumUpgradeButtonsController;
  }

  /**
   * In the fragment it is used only by the nag listener's stop action, to disable further nags.
   */
  @InjectedFieldSignature("com.velvadex.android.premium.nativePremiumUpgrade.PremiumUpgradeNativeFragment.premiumManager")
  public static void injectPremiumManager(PremiumUpgradeNativeFragment instance,
      PremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  /**
   * The fragment both reads and writes the custom product id on this helper. The instance set here
   * is the one that its back handling, state restore and state save all act on.
   */
  @InjectedFieldSignature("com.velvadex.android.premium.nativePremiumUpgrade.PremiumUpgradeNativeFragment.productHelper")
  public static void injectProductHelper(PremiumUpgradeNativeFragment instance,
      PremiumProductHelper productHelper) {
    instance.productHelper = productHelper;
  }

  /**
   * The fragment asks it whether a free trial is active to choose the trial or non-trial fields of
   * the dismissed event.
   */
  @InjectedFieldSignature("com.velvadex.android.premium.nativePremiumUpgrade.PremiumUpgradeNativeFragment.rolloutManager")
  public static void injectRolloutManager(PremiumUpgradeNativeFragment instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  /**
   * Used in onStartSafe to report the upgrade screen as viewed.
   */
  @InjectedFieldSignature("com.velvadex.android.premium.nativePremiumUpgrade.PremiumUpgradeNativeFragment.branchManager")
  public static void injectBranchManager(PremiumUpgradeNativeFragment instance,
      BranchManager branchManager) {
    instance.branchManager = branchManager;
  }

  /**
   * Used in onStopSafe to mark the MVP_NAG popup as finished.
   */
  @InjectedFieldSignature("com.velvadex.android.premium.nativePremiumUpgrade.PremiumUpgradeNativeFragment.popupDataEmitter")
  public static void injectPopupDataEmitter(PremiumUpgradeNativeFragment instance,
      PopupDataEmitter popupDataEmitter) {
    instance.popupDataEmitter = popupDataEmitter;
  }
}
