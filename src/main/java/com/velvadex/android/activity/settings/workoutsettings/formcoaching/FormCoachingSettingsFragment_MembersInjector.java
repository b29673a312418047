/*
 * Fills the injectable fields of an existing FormCoachingSettingsFragment from seven providers
 * held in final fields. create or the constructor stores the providers. injectMembers then pulls a
 * value from each and writes six of them through the BaseFragment_MembersInjector helpers before
 * setting the fragment's viewModelFactory. Nothing is cached between calls, so injecting the same
 * or another fragment again calls every provider again.
 */
package com.velvadex.android.activity.settings.workoutsettings.formcoaching;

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
public final class FormCoachingSettingsFragment_MembersInjector implements MembersInjector<FormCoachingSettingsFragment> {
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * No provider is checked here. A null provider is only noticed when injectMembers calls get on
   * it and a NullPointerException is thrown.
   */
  public FormCoachingSettingsFragment_MembersInjector(Provider<BaseApplication> appContextProvider,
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
   * This static factory returns a new injector per call. Because all seven parameter types differ,
   * passing the providers in the wrong order is a compile error rather than a silent mix-up.
   */
  public static MembersInjector<FormCoachingSettingsFragment> create(
      Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new FormCoachingSettingsFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, viewModelFactoryProvider);
  }

  /**
   * The annotation records the target field. The method overwrites whatever value the field held
   * and accepts null without complaint.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.settings.workoutsettings.formcoaching.FormCoachingSettingsFragment.viewModelFactory")
  public static void injectViewModelFactory(FormCoachingSettingsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Each of the seven get calls happens once per injection, in this fixed order. An exception from
   * any of them stops the sequence, so the fields after it stay as they were.
   */
  @Override
  public void injectMembers(FormCoachingSettingsFragment instance) {
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // The fragment's own field goes through the static helper above, so direct injection and
    // provider-based injection write it the same way.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
