package com.velvadex.android.activity.settings;

import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.velvadex.android.record.prefs.RecordSettingsStorage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills the fields of DelayTimerSettingFragment that are marked for injection. Six are inherited
 * from the base fragment and are set through its injector, and one belongs to this fragment.
 */
@QualifierMetadata
@DaggerGenerated
public final class DelayTimerSettingFragment_MembersInjector implements MembersInjector<DelayTimerSettingFragment> {
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<RecordSettingsStorage> recordSettingsStorageProvider;

  /**
   * The providers are kept as given and are only resolved when injectMembers runs. Injecting twice
   * calls each provider again.
   */
  public DelayTimerSettingFragment_MembersInjector(Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.recordSettingsStorageProvider = recordSettingsStorageProvider;
  }

  /**
   * Static factory that passes its arguments straight to the constructor. Because all seven
   * arguments are providers, the parameter order must be kept in line with the constructor.
   */
  public static MembersInjector<DelayTimerSettingFragment> create(
      Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider) {
    return new DelayTimerSettingFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, recordSettingsStorageProvider);
  }

  /**
   * The annotation string records the injected field's fully qualified name and must match the
   * real field on DelayTimerSettingFragment.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.settings.DelayTimerSettingFragment.recordSettingsStorage")
  public static void injectRecordSettingsStorage(DelayTimerSettingFragment instance,
      RecordSettingsStorage recordSettingsStorage) {
    // Assigns the field directly, which needs package-level or wider access to it.
    instance.recordSettingsStorage = recordSettingsStorage;
  }

  /**
   * Base-class fields are written before the subclass field. This keeps the same order as
   * BaseFragment_MembersInjector, and recordSettingsStorage is set last.
   */
  @Override
  public void injectMembers(DelayTimerSettingFragment instance) {
    // Values are requested here, one provider at a time. If one throws, the fields after it are
    // left untouched.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    injectRecordSettingsStorage(instance, recordSettingsStorageProvider.get());
  }
}
