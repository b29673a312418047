/*
 * Fills a RouteGeniusFragment's injected dependencies through Dagger's MembersInjector contract.
 * The constructor, or the static create method, only stores one Provider per dependency. Values
 * are pulled from the providers when injectMembers runs and are written into the fragment. The six
 * base-fragment dependencies go in first, through BaseFragment_MembersInjector, and the fragment's
 * own fields follow through the static inject methods below. Those public static setters assign
 * the fragment's fields directly, so code that already holds a value can also call them.
 */
package com.velvadex.android.activity.route.routegenius;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.map.plugin.CurrentLocationPlugin;
import com.velvadex.android.activity.map.plugin.RoutePlugin;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.dal.routes.routegenius.RouteGeniusDataFactory;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.sensor.gps.LocationManager;
import com.ua.zenvenix.route.RouteManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouteGeniusFragment_MembersInjector implements MembersInjector<RouteGeniusFragment> {
  /**
   * Providers are kept instead of resolved values, so each injectMembers call asks them again;
   * whether that yields a new or a shared object depends on how each provider is bound.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<RouteManager> routeManagerProvider;

  private final Provider<CurrentLocationPlugin> currentLocationPluginProvider;

  private final Provider<RoutePlugin> routePluginProvider;

  private final Provider<RouteGeniusDataFactory> routeGeniusDataFactoryProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  /**
   * Only stores the providers and resolves nothing, so building this injector has no side effects
   * on the dependencies themselves.
   */
  public RouteGeniusFragment_MembersInjector(Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<RouteManager> routeManagerProvider,
      Provider<CurrentLocationPlugin> currentLocationPluginProvider,
      Provider<RoutePlugin> routePluginProvider,
      Provider<RouteGeniusDataFactory> routeGeniusDataFactoryProvider,
      Provider<DistanceFormat> distanceFormatProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.routeManagerProvider = routeManagerProvider;
    this.currentLocationPluginProvider = currentLocationPluginProvider;
    this.routePluginProvider = routePluginProvider;
    this.routeGeniusDataFactoryProvider = routeGeniusDataFactoryProvider;
    this.distanceFormatProvider = distanceFormatProvider;
  }

  /**
   * Same as the constructor. The thirteen Provider type arguments are all distinct, so passing two
   * providers in swapped positions fails to compile instead of injecting the wrong object.
   */
  public static MembersInjector<RouteGeniusFragment> create(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<RouteManager> routeManagerProvider,
      Provider<CurrentLocationPlugin> currentLocationPluginProvider,
      Provider<RoutePlugin> routePluginProvider,
      Provider<RouteGeniusDataFactory> routeGeniusDataFactoryProvider,
      Provider<DistanceFormat> distanceFormatProvider) {
    return new RouteGeniusFragment_MembersInjector(appContextProvider, analyticsProvider,
        appConfigProvider, eventBusProvider, progressControllerProvider, bellIconManagerProvider, locationManagerProvider, permissionsManagerProvider, routeManagerProvider, currentLocationPluginProvider, routePluginProvider, routeGeniusDataFactoryProvider, distanceFormatProvider);
  }

  @Override
  public void injectMembers(RouteGeniusFragment instance) {
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // From here on the values go into fields declared on RouteGeniusFragment itself, not on its
    // base class.
    injectLocationManager(instance, locationManagerProvider.get());
    injectPermissionsManager(instance, permissionsManagerProvider.get());
    injectRouteManager(instance, routeManagerProvider.get());
    // appConfigProvider is read a second time here for the fragment's own appConfig field, after
    // the base setter already received one; whether the two reads give the same object depends on
    // the provider's scope.
    injectAppConfig(instance, appConfigProvider.get());
    injectCurrentLocationPlugin(instance, currentLocationPluginProvider.get());
    injectRoutePlugin(instance, routePluginProvider.get());
    injectRouteGeniusDataFactory(instance, routeGeniusDataFactoryProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
  }

  /**
   * No null check: whatever the provider returned, including null, is stored as is, and the later
   * setters follow the same pattern.
   */
  public static void injectLocationManager(RouteGeniusFragment instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  public static void injectPermissionsManager(RouteGeniusFragment instance,
      PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  public static void injectRouteManager(RouteGeniusFragment instance, RouteManager routeManager) {
    instance.routeManager = routeManager;
  }

  public static void injectAppConfig(RouteGeniusFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectCurrentLocationPlugin(RouteGeniusFragment instance,
      CurrentLocationPlugin currentLocationPlugin) {
    instance.currentLocationPlugin = currentLocationPlugin;
  }

  public static void injectRoutePlugin(RouteGeniusFragment instance, RoutePlugin routePlugin) {
    instance.routePlugin = routePlugin;
  }

  public static void injectRouteGeniusDataFactory(RouteGeniusFragment instance,
      RouteGeniusDataFactory routeGeniusDataFactory) {
    instance.routeGeniusDataFactory = routeGeniusDataFactory;
  }

  public static void injectDistanceFormat(RouteGeniusFragment instance,
      DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }
}
