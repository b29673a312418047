/*
 * Fills the dependency fields of a DashboardTabController after the controller has been
 * constructed. The injector is built once, through create or the constructor, with seventeen
 * providers and keeps them. Each call to injectMembers asks the providers for values and writes
 * each value straight into the matching field of the given controller, using one static setter per
 * field. The Atlas OOBE gear callback is the exception: it is handed over as its provider rather
 * than as a resolved value, so the controller decides when, and how often, to obtain it. Each
 * static setter can also be called on its own to set or replace a single field.
 */
package com.velvadex.android.activity.dashboard;

import com.velvadex.android.activity.dashboard.adapter.IntensityModule;
import com.velvadex.android.activity.dashboard.adapter.NoInternetModule;
import com.velvadex.android.activity.dashboard.adapter.WeeklySummaryModule;
import com.velvadex.android.activity.device.atlas.AtlasFirmwareIntegrationCallback;
import com.velvadex.android.activity.device.atlas.AtlasSupportHelper;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.activity.navigationdrawer.ShopNavigationHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.support.SupportManager;
import com.ua.qualevel.ui.oobe.gear.callbacks.AtlasOobeGearCallback;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardTabController_MembersInjector
    implements MembersInjector<DashboardTabController> {
  /**
   * Each field holds a provider rather than an instance, so values are resolved only when
   * injectMembers runs, and again on every later call. The fields follow the same order as the
   * constructor parameters.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  /**
   * The field is named speedFormatProvider but is typed PaceSpeedFormat, and it feeds the
   * controller's speedFormat field.
   */
  private final Provider<PaceSpeedFormat> speedFormatProvider;

  private final Provider<DashboardModelManager> dashboardModelManagerProvider;

  private final Provider<WeeklySummaryModule> weeklySummaryModuleProvider;

  private final Provider<IntensityModule> intensityModuleProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<NoInternetModule> noInternetModuleProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SupportManager> supportManagerProvider;

  /**
   * Unlike the other sixteen providers, this one is never resolved in this class. injectMembers
   * passes the provider object itself to the controller.
   */
  private final Provider<AtlasOobeGearCallback> atlasOobeGearCallbackProvider;

  private final Provider<AtlasFirmwareIntegrationCallback> atlasFirmwareIntegrationCallbackProvider;

  private final Provider<ShopNavigationHelper> shopNavigationHelperProvider;

  private final Provider<WorkoutNameFormat> workoutNameFormatProvider;

  private final Provider<AtlasSupportHelper> atlasSupportHelperProvider;

  /**
   * Stores the providers without null checks. A null provider only shows up as a
   * NullPointerException when injectMembers calls get() on it. The Atlas OOBE gear provider is
   * never called here at all, so a null one passes through untouched.
   */
  public DashboardTabController_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> speedFormatProvider,
      Provider<DashboardModelManager> dashboardModelManagerProvider,
      Provider<WeeklySummaryModule> weeklySummaryModuleProvider,
      Provider<IntensityModule> intensityModuleProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<NoInternetModule> noInternetModuleProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SupportManager> supportManagerProvider,
      Provider<AtlasOobeGearCallback> atlasOobeGearCallbackProvider,
      Provider<AtlasFirmwareIntegrationCallback> atlasFirmwareIntegrationCallbackProvider,
      Provider<ShopNavigationHelper> shopNavigationHelperProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<AtlasSupportHelper> atlasSupportHelperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.speedFormatProvider = speedFormatProvider;
    this.dashboardModelManagerProvider = dashboardModelManagerProvider;
    this.weeklySummaryModuleProvider = weeklySummaryModuleProvider;
    this.intensityModuleProvider = intensityModuleProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.noInternetModuleProvider = noInternetModuleProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.supportManagerProvider = supportManagerProvider;
    this.atlasOobeGearCallbackProvider = atlasOobeGearCallbackProvider;
    this.atlasFirmwareIntegrationCallbackProvider = atlasFirmwareIntegrationCallbackProvider;
    this.shopNavigationHelperProvider = shopNavigationHelperProvider;
    this.workoutNameFormatProvider = workoutNameFormatProvider;
    this.atlasSupportHelperProvider = atlasSupportHelperProvider;
  }

  /**
   * Static factory equivalent to the constructor. All seventeen parameter types differ, so
   * swapping two arguments fails to compile. Adding or removing a dependency still means changing
   * this list, the constructor and injectMembers together.
   */
  public static MembersInjector<DashboardTabController> create(
      Provider<EventBus> eventBusProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> speedFormatProvider,
      Provider<DashboardModelManager> dashboardModelManagerProvider,
      Provider<WeeklySummaryModule> weeklySummaryModuleProvider,
      Provider<IntensityModule> intensityModuleProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<NoInternetModule> noInternetModuleProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SupportManager> supportManagerProvider,
      Provider<AtlasOobeGearCallback> atlasOobeGearCallbackProvider,
      Provider<AtlasFirmwareIntegrationCallback> atlasFirmwareIntegrationCallbackProvider,
      Provider<ShopNavigationHelper> shopNavigationHelperProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<AtlasSupportHelper> atlasSupportHelperProvider) {
    return new DashboardTabController_MembersInjector(eventBusProvider, durationFormatProvider, distanceFormatProvider, speedFormatProvider, dashboardModelManagerProvider, weeklySummaryModuleProvider, intensityModuleProvider, deviceManagerWrapperProvider, noInternetModuleProvider, activityTypeManagerHelperProvider, analyticsManagerProvider, supportManagerProvider, atlasOobeGearCallbackProvider, atlasFirmwareIntegrationCallbackProvider, shopNavigationHelperProvider, workoutNameFormatProvider, atlasSupportHelperProvider);
  }

  /**
   * Assigns the fields in declaration order, calling get() once per provider on each call. Under
   * javax.inject, a Provider may return a fresh object or a shared one depending on how its
   * binding is scoped. Calling injectMembers twice on the same controller can therefore replace
   * its fields with new objects. If any get() throws, the fields before it are already set and the
   * rest keep their previous values.
   */
  @Override
  public void injectMembers(DashboardTabController instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectSpeedFormat(instance, speedFormatProvider.get());
    injectDashboardModelManager(instance, dashboardModelManagerProvider.get());
    injectWeeklySummaryModule(instance, weeklySummaryModuleProvider.get());
    injectIntensityModule(instance, intensityModuleProvider.get());
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    injectNoInternetModule(instance, noInternetModuleProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectSupportManager(instance, supportManagerProvider.get());
    // The provider itself is passed, not provider.get(), to match the controller field's Provider
    // type. No callback object is created for this dependency during injection.
    injectAtlasOobeGearCallbackProvider(instance, atlasOobeGearCallbackProvider);
    injectAtlasFirmwareIntegrationCallback(instance, atlasFirmwareIntegrationCallbackProvider.get());
    injectShopNavigationHelper(instance, shopNavigationHelperProvider.get());
    injectWorkoutNameFormat(instance, workoutNameFormatProvider.get());
    injectAtlasSupportHelper(instance, atlasSupportHelperProvider.get());
  }

  /**
   * Writes the field directly, so DashboardTabController's fields must stay non-private and in
   * this package. Any value, including null, is stored exactly as given.
   */
  public static void injectEventBus(DashboardTabController instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectDurationFormat(DashboardTabController instance,
      DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  public static void injectDistanceFormat(DashboardTabController instance,
      DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  /**
   * The parameter and field are named speedFormat although the type is PaceSpeedFormat.
   */
  public static void injectSpeedFormat(DashboardTabController instance,
      PaceSpeedFormat speedFormat) {
    instance.speedFormat = speedFormat;
  }

  public static void injectDashboardModelManager(DashboardTabController instance,
      DashboardModelManager dashboardModelManager) {
    instance.dashboardModelManager = dashboardModelManager;
  }

  public static void injectWeeklySummaryModule(DashboardTabController instance,
      WeeklySummaryModule weeklySummaryModule) {
    instance.weeklySummaryModule = weeklySummaryModule;
  }

  public static void injectIntensityModule(DashboardTabController instance,
      IntensityModule intensityModule) {
    instance.intensityModule = intensityModule;
  }

  public static void injectDeviceManagerWrapper(DashboardTabController instance,
      DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }

  public static void injectNoInternetModule(DashboardTabController instance,
      NoInternetModule noInternetModule) {
    instance.noInternetModule = noInternetModule;
  }

  public static void injectActivityTypeManagerHelper(DashboardTabController instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  public static void injectAnalyticsManager(DashboardTabController instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectSupportManager(DashboardTabController instance,
      SupportManager supportManager) {
    instance.supportManager = supportManager;
  }

  /**
   * Takes the whole provider, because the controller field is a Provider. Turning that field into
   * a plain callback type would also require injectMembers to call get() before this setter.
   */
  public static void injectAtlasOobeGearCallbackProvider(DashboardTabController instance,
      Provider<AtlasOobeGearCallback> atlasOobeGearCallbackProvider) {
    instance.atlasOobeGearCallbackProvider = atlasOobeGearCallbackProvider;
  }

  /**
   * Unlike the OOBE gear callback above, the firmware integration callback is resolved eagerly
   * during injectMembers. One instance is fixed on the controller until the next injection.
   */
  public static void injectAtlasFirmwareIntegrationCallback(DashboardTabController instance,
      AtlasFirmwareIntegrationCallback atlasFirmwareIntegrationCallback) {
    instance.atlasFirmwareIntegrationCallback = atlasFirmwareIntegrationCallback;
  }

  public static void injectShopNavigationHelper(DashboardTabController instance,
      ShopNavigationHelper shopNavigationHelper) {
    instance.shopNavigationHelper = shopNavigationHelper;
  }

  public static void injectWorkoutNameFormat(DashboardTabController instance,
      WorkoutNameFormat workoutNameFormat) {
    instance.workoutNameFormat = workoutNameFormat;
  }

  public static void injectAtlasSupportHelper(DashboardTabController instance,
      AtlasSupportHelper atlasSupportHelper) {
    instance.atlasSupportHelper = atlasSupportHelper;
  }
}
