/*
 * Builds RecordStatsFragment instances for the dependency graph from one Provider per dependency.
 * Each get() builds a new fragment with the no-argument constructor, fills the fields declared by
 * BaseFragment, then fills the fragment's own fields. create() and the constructor only store the
 * providers, and all the building is done by the static provideInstance. newRecordStatsFragment
 * returns a bare fragment with nothing injected.
 */
package com.velvadex.android.activity.record;

import android.view.LayoutInflater;

import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.sensor.HwSensorController;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements the dagger Factory interface, so the graph gets a new fragment from each get().
 */
public final class RecordStatsFragment_Factory implements Factory<RecordStatsFragment> {
  /**
   * Providers are stored unresolved, so no dependency is looked up until get() or provideInstance
   * runs.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<StatsView> statsItemProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<HwSensorController> hwSensorControllerProvider;

  private final Provider<RecordSettingsStorage> recordSettingsStorageProvider;

  private final Provider<SelectedGearManager> selectedGearManagerProvider;

  public RecordStatsFragment_Factory(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<LayoutInflater> inflaterProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<StatsView> statsItemProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<HwSensorController> hwSensorControllerProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.inflaterProvider = inflaterProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.statsItemProvider = statsItemProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.hwSensorControllerProvider = hwSensorControllerProvider;
    this.recordSettingsStorageProvider = recordSettingsStorageProvider;
    this.selectedGearManagerProvider = selectedGearManagerProvider;
  }

  @Override
  public RecordStatsFragment get() {
    // Delegates to the static method, so callers holding providers can build the same way without
    // a factory.
    return provideInstance(
        appContextProvider,
        analyticsProvider,
        appConfigProvider,
        eventBusProvider,
        progressControllerProvider,
        bellIconManagerProvider,
        inflaterProvider,
        activityTypeManagerHelperProvider,
        statsItemProvider,
        deviceManagerWrapperProvider,
        hwSensorControllerProvider,
        recordSettingsStorageProvider,
        selectedGearManagerProvider);
  }

  public static RecordStatsFragment provideInstance(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<LayoutInflater> inflaterProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<StatsView> statsItemProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<HwSensorController> hwSensorControllerProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider) {
    // The constructor runs first and sets up the Model before any field is injected.
    RecordStatsFragment instance = new RecordStatsFragment();
    // Base-class fields are injected before the fragment's own fields.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    // eventBusProvider.get() is called here for the BaseFragment field and again below for the
    // fragment's own eventBus field; these are two separate calls on one provider.
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectProgressController(
        instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    RecordStatsFragment_MembersInjector.injectInflater(instance, inflaterProvider.get());
    RecordStatsFragment_MembersInjector.injectActivityTypeManagerHelper(
        instance, activityTypeManagerHelperProvider.get());
    // The Provider itself is injected, not one value, because onCreateViewSafe calls get() six
    // times, once per stat cell.
    RecordStatsFragment_MembersInjector.injectStatsItemProvider(instance, statsItemProvider);
    RecordStatsFragment_MembersInjector.injectDeviceManagerWrapper(
        instance, deviceManagerWrapperProvider.get());
    RecordStatsFragment_MembersInjector.injectHwSensorController(
        instance, hwSensorControllerProvider.get());
    RecordStatsFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    RecordStatsFragment_MembersInjector.injectRecordSettingsStorage(
        instance, recordSettingsStorageProvider.get());
    RecordStatsFragment_MembersInjector.injectSelectedGearManager(
        instance, selectedGearManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static RecordStatsFragment_Factory create(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<LayoutInflater> inflaterProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<StatsView> statsItemProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<HwSensorController> hwSensorControllerProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider) {
    return new RecordStatsFragment_Factory(
        appContextProvider,
        analyticsProvider,
        appConfigProvider,
        eventBusProvider,
        progressControllerProvider,
        bellIconManagerProvider,
        inflaterProvider,
        activityTypeManagerHelperProvider,
        statsItemProvider,
        deviceManagerWrapperProvider,
        hwSensorControllerProvider,
        recordSettingsStorageProvider,
        selectedGearManagerProvider);
  }

  public static RecordStatsFragment newRecordStatsFragment() {
    return new RecordStatsFragment();
  }
}
