/*
 * Fills a RecordSettingsFragment's injected fields from providers. The constructor, or the static
 * create that forwards to it, stores fifteen providers. Each injectMembers call then calls get on
 * every provider once and assigns the result. The first six go to the base fragment's fields
 * through BaseFragment_MembersInjector. The other nine are written straight into the fragment's
 * package-visible fields by this class's static inject methods.
 */
package com.velvadex.android.record;

import com.velvadex.android.activity.device.atlas.AtlasSupportHelper;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.support.SupportManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, so callers hand it an already-built fragment and it only
 * sets fields. It never creates the fragment.
 */
public final class RecordSettingsFragment_MembersInjector implements MembersInjector<RecordSettingsFragment> {
  /**
   * Providers are stored rather than values, so every injectMembers call asks each provider again.
   * Whether that returns the same object each time depends on how the provider is scoped.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * The first six providers serve fields declared on the base fragment, not on
   * RecordSettingsFragment.
   */
  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<RecentActivitiesController> recentActivitiesControllerProvider;

  private final Provider<WorkoutSettingsController> workoutSettingsControllerProvider;

  private final Provider<RecordGearSettingController> gearSettingControllerProvider;

  private final Provider<RecordDevicesController> recordDevicesControllerProvider;

  private final Provider<RecordTimer> recordTimerProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<AtlasSupportHelper> atlasSupportHelperProvider;

  private final Provider<SupportManager> supportManagerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  /**
   * Parameters are positional, and the order is the same in the constructor, in create and in the
   * call inside create. Reordering one list without the others would assign providers to the wrong
   * fields wherever the types line up.
   */
  public RecordSettingsFragment_MembersInjector(Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider, Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<RecentActivitiesController> recentActivitiesControllerProvider,
      Provider<WorkoutSettingsController> workoutSettingsControllerProvider,
      Provider<RecordGearSettingController> gearSettingControllerProvider,
      Provider<RecordDevicesController> recordDevicesControllerProvider,
      Provider<RecordTimer> recordTimerProvider, Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<AtlasSupportHelper> atlasSupportHelperProvider,
      Provider<SupportManager> supportManagerProvider, Provider<RolloutManager> rolloutManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.recentActivitiesControllerProvider = recentActivitiesControllerProvider;
    this.workoutSettingsControllerProvider = workoutSettingsControllerProvider;
    this.gearSettingControllerProvider = gearSettingControllerProvider;
    this.recordDevicesControllerProvider = recordDevicesControllerProvider;
    this.recordTimerProvider = recordTimerProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.atlasSupportHelperProvider = atlasSupportHelperProvider;
    this.supportManagerProvider = supportManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  /**
   * A static entry point that returns the injector as the MembersInjector interface, forwarding
   * all fifteen providers in constructor order.
   */
  public static MembersInjector<RecordSettingsFragment> create(
      Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<RecentActivitiesController> recentActivitiesControllerProvider,
      Provider<WorkoutSettingsController> workoutSettingsControllerProvider,
      Provider<RecordGearSettingController> gearSettingControllerProvider,
      Provider<RecordDevicesController> recordDevicesControllerProvider,
      Provider<RecordTimer> recordTimerProvider, Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<AtlasSupportHelper> atlasSupportHelperProvider,
      Provider<SupportManager> supportManagerProvider, Provider<RolloutManager> rolloutManagerProvider) {
    return new RecordSettingsFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, eventBusProvider, progressControllerProvider, bellIconManagerProvider, recentActivitiesControllerProvider, workoutSettingsControllerProvider, gearSettingControllerProvider, recordDevicesControllerProvider, recordTimerProvider, deviceManagerWrapperProvider, atlasSupportHelperProvider, supportManagerProvider, rolloutManagerProvider);
  }

  @Override
  public void injectMembers(RecordSettingsFragment instance) {
    // Base-class fields are set first, then this fragment's own. Because each provider is called
    // in this order, providers that build new objects create them in this order too.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // From here on, each call fetches one value and passes it to the matching static setter below.
    injectRecentActivitiesController(instance, recentActivitiesControllerProvider.get());
    injectWorkoutSettingsController(instance, workoutSettingsControllerProvider.get());
    injectGearSettingController(instance, gearSettingControllerProvider.get());
    injectRecordDevicesController(instance, recordDevicesControllerProvider.get());
    injectRecordTimer(instance, recordTimerProvider.get());
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    injectAtlasSupportHelper(instance, atlasSupportHelperProvider.get());
    injectSupportManager(instance, supportManagerProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
  }

  /**
   * Each static setter assigns the fragment field directly. This only compiles because the fields
   * are package-private and this class shares the fragment's package. Making a field private would
   * break that assignment.
   */
  public static void injectRecentActivitiesController(RecordSettingsFragment instance,
      RecentActivitiesController recentActivitiesController) {
    instance.recentActivitiesController = recentActivitiesController;
  }

  public static void injectWorkoutSettingsController(RecordSettingsFragment instance,
      WorkoutSettingsController workoutSettingsController) {
    instance.workoutSettingsController = workoutSettingsController;
  }

  public static void injectGearSettingController(RecordSettingsFragment instance,
      RecordGearSettingController gearSettingController) {
    instance.gearSettingController = gearSettingController;
  }

  public static void injectRecordDevicesController(RecordSettingsFragment instance,
      RecordDevicesController recordDevicesController) {
    instance.recordDevicesController = recordDevicesController;
  }

  /**
   * Fills recordTimer, which onStartSafe reads to decide whether the recent-activity and gear
   * sections are shown.
   */
  public static void injectRecordTimer(RecordSettingsFragment instance, RecordTimer recordTimer) {
    instance.recordTimer = recordTimer;
  }

  public static void injectDeviceManagerWrapper(RecordSettingsFragment instance,
      DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }

  /**
   * Fills atlasSupportHelper, which the fragment initialises with a hardware id before opening
   * support.
   */
  public static void injectAtlasSupportHelper(RecordSettingsFragment instance,
      AtlasSupportHelper atlasSupportHelper) {
    instance.atlasSupportHelper = atlasSupportHelper;
  }

  /**
   * Fills supportManager, which the fragment calls for each support screen it opens.
   */
  public static void injectSupportManager(RecordSettingsFragment instance,
      SupportManager supportManager) {
    instance.supportManager = supportManager;
  }

  public static void injectRolloutManager(RecordSettingsFragment instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }
}
