/*
 * Builds DashboardTabController instances for Dagger through its Factory interface. It holds one
 * Provider per dependency, and get() passes them all to provideInstance, which constructs the
 * controller with the context and then sets each injected field through
 * DashboardTabController_MembersInjector. Each get() call builds a new controller and asks every
 * provider (apart from the one kept as a Provider) for a value again; what each provider returns
 * is up to that provider. The AtlasOobeGearCallback provider is the only dependency handed over as
 * a Provider instead of a resolved instance. create wraps a set of providers in a factory, and
 * newDashboardTabController builds a controller with none of its fields injected.
 */
package com.velvadex.android.activity.dashboard;

import android.content.Context;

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

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * One factory can produce any number of controllers. The providers it holds are fixed at
 * construction and never replaced, since every field is final.
 */
public final class DashboardTabController_Factory implements Factory<DashboardTabController> {
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<PaceSpeedFormat> speedFormatProvider;

  private final Provider<DashboardModelManager> dashboardModelManagerProvider;

  private final Provider<WeeklySummaryModule> weeklySummaryModuleProvider;

  private final Provider<IntensityModule> intensityModuleProvider;

  /**
   * This provider is still resolved for every controller, and its value is injected into the
   * deviceManagerWrapper field.
   */
  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<NoInternetModule> noInternetModuleProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SupportManager> supportManagerProvider;

  /**
   * This provider is never called here: provideInstance hands it to the controller as it is, so
   * the controller decides when an AtlasOobeGearCallback is obtained.
   */
  private final Provider<AtlasOobeGearCallback> atlasOobeGearCallbackProvider;

  private final Provider<AtlasFirmwareIntegrationCallback> atlasFirmwareIntegrationCallbackProvider;

  private final Provider<ShopNavigationHelper> shopNavigationHelperProvider;

  private final Provider<WorkoutNameFormat> workoutNameFormatProvider;

  private final Provider<AtlasSupportHelper> atlasSupportHelperProvider;

  /**
   * The constructor only stores the providers and calls none of them, so no dependency is resolved
   * until get() runs.
   */
  public DashboardTabController_Factory(
      Provider<Context> contextProvider,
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
    this.contextProvider = contextProvider;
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
   * Delegates to the static provideInstance with this factory's own providers, so both paths build
   * the controller the same way.
   */
  @Override
  public DashboardTabController get() {
    return provideInstance(
        contextProvider,
        eventBusProvider,
        durationFormatProvider,
        distanceFormatProvider,
        speedFormatProvider,
        dashboardModelManagerProvider,
        weeklySummaryModuleProvider,
        intensityModuleProvider,
        deviceManagerWrapperProvider,
        noInternetModuleProvider,
        activityTypeManagerHelperProvider,
        analyticsManagerProvider,
        supportManagerProvider,
        atlasOobeGearCallbackProvider,
        atlasFirmwareIntegrationCallbackProvider,
        shopNavigationHelperProvider,
        workoutNameFormatProvider,
        atlasSupportHelperProvider);
  }

  /**
   * Static, so a caller that already holds the providers can build a controller without creating a
   * factory. The argument order matches the constructor and create, and mixing up two providers of
   * the same type, such as the formatters, would not be caught by the compiler.
   */
  public static DashboardTabController provideInstance(
      Provider<Context> contextProvider,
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
    // The controller is constructed before any field is set, and its reference fields stay null
    // until the matching inject call below has run. Nothing should call register, onCreate or an
    // event handler on it before this method returns.
    DashboardTabController instance = new DashboardTabController(contextProvider.get());
    // Each inject call resolves its provider at that moment. A provider that throws leaves the
    // controller partly injected and never returned.
    DashboardTabController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    DashboardTabController_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    DashboardTabController_MembersInjector.injectDistanceFormat(instance, distanceFormatProvider.get());
    DashboardTabController_MembersInjector.injectSpeedFormat(instance, speedFormatProvider.get());
    DashboardTabController_MembersInjector.injectDashboardModelManager(instance, dashboardModelManagerProvider.get());
    DashboardTabController_MembersInjector.injectWeeklySummaryModule(instance, weeklySummaryModuleProvider.get());
    DashboardTabController_MembersInjector.injectIntensityModule(instance, intensityModuleProvider.get());
    DashboardTabController_MembersInjector.injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    DashboardTabController_MembersInjector.injectNoInternetModule(instance, noInternetModuleProvider.get());
    DashboardTabController_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    DashboardTabController_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DashboardTabController_MembersInjector.injectSupportManager(instance, supportManagerProvider.get());
    // Unlike the lines around it, this passes the provider itself without calling get(), matching
    // the controller's Provider-typed field.
    DashboardTabController_MembersInjector.injectAtlasOobeGearCallbackProvider(instance, atlasOobeGearCallbackProvider);
    DashboardTabController_MembersInjector.injectAtlasFirmwareIntegrationCallback(instance, atlasFirmwareIntegrationCallbackProvider.get());
    DashboardTabController_MembersInjector.injectShopNavigationHelper(instance, shopNavigationHelperProvider.get());
    DashboardTabController_MembersInjector.injectWorkoutNameFormat(instance, workoutNameFormatProvider.get());
    DashboardTabController_MembersInjector.injectAtlasSupportHelper(instance, atlasSupportHelperProvider.get());
    // The returned controller has every @Inject field set, but bindTabView has not run yet, so its
    // dashboardTabView is still null.
    return instance;
  }

  /**
   * Static entry point that wires a full set of providers into a new factory. It resolves nothing,
   * so creating the factory is cheap even when some dependencies are costly to build.
   */
  public static DashboardTabController_Factory create(
      Provider<Context> contextProvider,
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
    return new DashboardTabController_Factory(
        contextProvider,
        eventBusProvider,
        durationFormatProvider,
        distanceFormatProvider,
        speedFormatProvider,
        dashboardModelManagerProvider,
        weeklySummaryModuleProvider,
        intensityModuleProvider,
        deviceManagerWrapperProvider,
        noInternetModuleProvider,
        activityTypeManagerHelperProvider,
        analyticsManagerProvider,
        supportManagerProvider,
        atlasOobeGearCallbackProvider,
        atlasFirmwareIntegrationCallbackProvider,
        shopNavigationHelperProvider,
        workoutNameFormatProvider,
        atlasSupportHelperProvider);
  }

  /**
   * Builds a controller through its constructor alone. All injected fields, including eventBus and
   * dashboardModelManager, stay null until the caller injects them, and register would throw a
   * NullPointerException before that.
   */
  public static DashboardTabController newDashboardTabController(Context context) {
    return new DashboardTabController(context);
  }
}
