/*
 * Fills a NewUserUpsellFragment's injected fields from nine providers, as Dagger's MembersInjector
 * for that fragment. The constructor or the static create only stores the providers. injectMembers
 * then resolves every provider with get() once per call. It passes the first six values to
 * BaseFragment_MembersInjector's static helpers for the fields the base fragment declares, and
 * sets the last three through this class's own static setters. The setters only assign a field, so
 * they can be called with a ready value without building the injector.
 */
package com.velvadex.android.premium;

import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.sync.engine.SyncDataEmitter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NewUserUpsellFragment_MembersInjector implements MembersInjector<NewUserUpsellFragment> {
  /**
   * Each field holds a provider, not a value, and nothing is resolved until injectMembers runs.
   * One injector can therefore fill many fragment instances, and each gets whatever its provider
   * returns at that moment.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<PremiumProductButtonsController> premiumProductButtonsControllerProvider;

  private final Provider<NewUserUpsellController> newUserUpsellControllerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  public NewUserUpsellFragment_MembersInjector(Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<PremiumProductButtonsController> premiumProductButtonsControllerProvider,
      Provider<NewUserUpsellController> newUserUpsellControllerProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.premiumProductButtonsControllerProvider = premiumProductButtonsControllerProvider;
    this.newUserUpsellControllerProvider = newUserUpsellControllerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  /**
   * Static factory that takes the same arguments in the same order as the constructor. Every
   * parameter has a distinct Provider type, so swapping two arguments fails to compile.
   */
  public static MembersInjector<NewUserUpsellFragment> create(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<PremiumProductButtonsController> premiumProductButtonsControllerProvider,
      Provider<NewUserUpsellController> newUserUpsellControllerProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    return new NewUserUpsellFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, premiumProductButtonsControllerProvider, newUserUpsellControllerProvider, rolloutManagerProvider);
  }

  @Override
  public void injectMembers(NewUserUpsellFragment instance) {
    // Base-class fields are filled first, in this order, so any side effects of the providers'
    // get() calls happen for the base fields before the three upsell fields.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // The three setters below write fields declared on the fragment itself, which this class can
    // reach because it shares the fragment's package.
    injectPremiumProductButtonsController(instance, premiumProductButtonsControllerProvider.get());
    injectNewUserUpsellController(instance, newUserUpsellControllerProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
  }

  /**
   * The annotation names the fully qualified field that this setter writes; the setter does
   * nothing else.
   */
  @InjectedFieldSignature("com.velvadex.android.premium.NewUserUpsellFragment.premiumProductButtonsController")
  public static void injectPremiumProductButtonsController(NewUserUpsellFragment instance,
      PremiumProductButtonsController premiumProductButtonsController) {
    instance.premiumProductButtonsController = premiumProductButtonsController;
  }

  @InjectedFieldSignature("com.velvadex.android.premium.NewUserUpsellFragment.newUserUpsellController")
  public static void injectNewUserUpsellController(NewUserUpsellFragment instance,
      Object newUserUpsellController) {
    // The parameter is typed Object and cast here, so a value of another type fails with
    // ClassCastException at injection time, while null passes the cast and leaves the field null.
    instance.newUserUpsellController = ((NewUserUpsellController) (newUserUpsellController));
  }

  @InjectedFieldSignature("com.velvadex.android.premium.NewUserUpsellFragment.rolloutManager")
  public static void injectRolloutManager(NewUserUpsellFragment instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }
}
