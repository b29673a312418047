/*
 * Fills the injectable fields of an existing RecordStatsFragment from thirteen Providers stored
 * when this injector is built. injectMembers first sets the six fields reached through the base
 * fragment by delegating to BaseFragment_MembersInjector. It then sets the fragment's own fields
 * through the static inject methods below. Those methods assign the fields directly, so the fields
 * must be non-private and share this package. eventBusProvider is read twice per injection,
 * statsItemProvider is passed on without being resolved, and each other provider is read once.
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordStatsFragment_MembersInjector implements MembersInjector<RecordStatsFragment> {
  /**
   * Supplies the application object handed to the base fragment's appContext setter.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  /**
   * The LayoutInflater comes from the object graph, so the fragment uses whichever inflater that
   * graph binds.
   */
  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  /**
   * Passed to the fragment unresolved, so the fragment decides when, and how often, to ask for a
   * StatsView.
   */
  private final Provider<StatsView> statsItemProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<HwSensorController> hwSensorControllerProvider;

  private final Provider<RecordSettingsStorage> recordSettingsStorageProvider;

  private final Provider<SelectedGearManager> selectedGearManagerProvider;

  /**
   * Only stores the providers. No get() is called here, so no dependency is created until
   * injectMembers runs.
   */
  public RecordStatsFragment_MembersInjector(Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider, Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider, Provider<LayoutInflater> inflaterProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<StatsView> statsItemProvider, Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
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

  /**
   * Static entry point with the same positional parameter order as the constructor, and no extra
   * logic.
   */
  public static MembersInjector<RecordStatsFragment> create(
      Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider, Provider<LayoutInflater> inflaterProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<StatsView> statsItemProvider, Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<HwSensorController> hwSensorControllerProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider) {
    return new RecordStatsFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, eventBusProvider, progressControllerProvider, bellIconManagerProvider, inflaterProvider, activityTypeManagerHelperProvider, statsItemProvider, deviceManagerWrapperProvider, hwSensorControllerProvider, recordSettingsStorageProvider, selectedGearManagerProvider);
  }

  /**
   * Writes every dependency into the given fragment. Calling it again replaces each field with
   * whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(RecordStatsFragment instance) {
    // Base-class fields come first, so the inherited state is in place before any
    // fragment-specific field is written. Each get() here yields the object used for this one
    // injection.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // From here on, the static helpers of this class set the fragment's own fields.
    injectInflater(instance, inflaterProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    // Hands over the provider itself rather than calling get(), matching the fragment's
    // Provider<StatsView> field.
    injectStatsItemProvider(instance, statsItemProvider);
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    injectHwSensorController(instance, hwSensorControllerProvider.get());
    // eventBusProvider is read a second time, here for the field that this class's injectEventBus
    // assigns. The base-class call above is a separate assignment.
    injectEventBus(instance, eventBusProvider.get());
    injectRecordSettingsStorage(instance, recordSettingsStorageProvider.get());
    injectSelectedGearManager(instance, selectedGearManagerProvider.get());
  }

  /**
   * Each static inject method writes one field of the given fragment with no null check, so a null
   * argument is stored as is. They are public static so a single field can be set without an
   * injector instance.
   */
  public static void injectInflater(RecordStatsFragment instance, LayoutInflater inflater) {
    instance.inflater = inflater;
  }

  public static void injectActivityTypeManagerHelper(RecordStatsFragment instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  /**
   * Stores the Provider, not a StatsView. Any StatsView is obtained later through the fragment's
   * own get() calls.
   */
  public static void injectStatsItemProvider(RecordStatsFragment instance,
      Provider<StatsView> statsItemProvider) {
    instance.statsItemProvider = statsItemProvider;
  }

  public static void injectDeviceManagerWrapper(RecordStatsFragment instance,
      DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }

  public static void injectHwSensorController(RecordStatsFragment instance,
      HwSensorController hwSensorController) {
    instance.hwSensorController = hwSensorController;
  }

  /**
   * Sets instance.eventBus as resolved from RecordStatsFragment. injectMembers also calls
   * BaseFragment_MembersInjector.injectEventBus, so both paths receive an EventBus.
   */
  public static void injectEventBus(RecordStatsFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectRecordSettingsStorage(RecordStatsFragment instance,
      RecordSettingsStorage recordSettingsStorage) {
    instance.recordSettingsStorage = recordSettingsStorage;
  }

  public static void injectSelectedGearManager(RecordStatsFragment instance,
      SelectedGearManager selectedGearManager) {
    instance.selectedGearManager = selectedGearManager;
  }
}
