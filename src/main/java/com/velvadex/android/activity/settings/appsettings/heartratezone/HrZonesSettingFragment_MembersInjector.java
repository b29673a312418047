/*
 * Fills the injectable fields of an existing HrZonesSettingFragment, taking one value per field
 * from seven providers captured at construction. injectMembers calls get on each provider, passes
 * six results to the BaseFragment_MembersInjector helpers for the inherited fields, then writes
 * the fragment's own viewModelFactory. Only providers are kept, not values, so every injectMembers
 * call asks each provider again.
 */
package com.velvadex.android.activity.settings.appsettings.heartratezone;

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
public final class HrZonesSettingFragment_MembersInjector implements MembersInjector<HrZonesSettingFragment> {
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public HrZonesSettingFragment_MembersInjector(Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    // Providers are stored without checks, so a null one only fails, with a NullPointerException,
    // when injectMembers calls get on it.
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Each call returns a new injector. The argument order matches the constructor, and every
   * parameter type differs, so a misplaced provider does not compile.
   */
  public static MembersInjector<HrZonesSettingFragment> create(
      Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new HrZonesSettingFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, viewModelFactoryProvider);
  }

  /**
   * Static, so a caller that already holds a ViewModelFactory can set the field without any
   * provider. The assignment replaces any earlier value and stores a null argument as is.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.settings.appsettings.heartratezone.HrZonesSettingFragment.viewModelFactory")
  public static void injectViewModelFactory(HrZonesSettingFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The inherited fields are written first and the subclass field last. If a get call throws, the
   * fields before it stay written and the rest keep their old values.
   */
  @Override
  public void injectMembers(HrZonesSettingFragment instance) {
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
