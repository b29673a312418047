/*
 * Fills the injectable fields of an existing DelayTimerSettingsFragment from seven providers
 * captured by the constructor or create. On each injectMembers call, every provider is asked for a
 * value. Six values go through the BaseFragment_MembersInjector static helpers into inherited
 * fields, and the seventh goes into the fragment's viewModelFactory. Whether repeated calls see
 * the same objects depends on the providers, since this class keeps no values itself.
 */
package com.velvadex.android.activity.settings.workoutsettings.delaytimer;

import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.velvadex.core.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DelayTimerSettingsFragment_MembersInjector implements MembersInjector<DelayTimerSettingsFragment> {
  /**
   * Each provider field is read only in injectMembers, once per call, and is never reassigned
   * after the constructor.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public DelayTimerSettingsFragment_MembersInjector(Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Equivalent to calling the constructor. It returns a fresh injector every time, and its
   * arguments keep the constructor's order.
   */
  public static MembersInjector<DelayTimerSettingsFragment> create(
      Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DelayTimerSettingsFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, viewModelFactoryProvider);
  }

  /**
   * The annotation names the one field this method assigns. Being static, it lets injectMembers
   * and any other caller share a single assignment, whether or not the value came from a provider.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.settings.workoutsettings.delaytimer.DelayTimerSettingsFragment.viewModelFactory")
  public static void injectViewModelFactory(DelayTimerSettingsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The order runs from base-class fields to the subclass field. A provider that throws partway
   * leaves the fragment partly filled, with the earlier fields set and the later ones untouched.
   */
  @Override
  public void injectMembers(DelayTimerSettingsFragment instance) {
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // The last step is the only field declared on the fragment itself, so the inherited state is
    // already set when it is written.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
