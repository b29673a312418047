/*
 * Fills a MapFragment's injected fields from the nine providers it holds since construction.
 * injectMembers first hands six values to the BaseFragment_MembersInjector setters for the
 * inherited fields. It then sets MapFragment's own appContext, googleMapProvider and
 * locationManager. Each provider's get() is called once per injectMembers call, except the map
 * controller's, which is stored as a provider so the fragment can resolve it later. The static
 * inject methods can also be called on their own to set a single field.
 */
package com.velvadex.android.activity.map;

import android.content.Context;

import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.sensor.gps.LocationManager;
import com.velvadex.android.sync.engine.SyncDataEmitter;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  /**
   * Feeds the inherited appContext field; contextProvider below feeds the appContext field written
   * by this class's own injectAppContext.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<GoogleMapController> googleMapProvider;

  private final Provider<LocationManager> locationManagerProvider;

  /**
   * Private, so instances come only from create, which passes the providers in the order they are
   * declared here.
   */
  private MapFragment_MembersInjector(
      Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<Context> contextProvider,
      Provider<GoogleMapController> googleMapProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.contextProvider = contextProvider;
    this.googleMapProvider = googleMapProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<MapFragment> create(
      Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<Context> contextProvider,
      Provider<GoogleMapController> googleMapProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new MapFragment_MembersInjector(
        appContextProvider,
        analyticsProvider,
        appConfigProvider,
        syncDataEmitterProvider,
        progressControllerProvider,
        bellIconManagerProvider,
        contextProvider,
        googleMapProvider,
        locationManagerProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {
    // Inherited fields are set before the subclass's own, through the base class injector's static
    // setters.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // Uses contextProvider, not appContextProvider, for the field written by this class's own
    // injectAppContext.
    injectAppContext(instance, contextProvider.get());
    // The provider itself is stored rather than a value, so no GoogleMapController is obtained
    // during injection; the fragment calls get() when it needs one.
    injectGoogleMapProvider(instance, googleMapProvider);
    injectLocationManager(instance, locationManagerProvider.get());
  }

  public static void injectAppContext(MapFragment instance, Context appContext) {
    instance.appContext = appContext;
  }

  /**
   * Takes the javax.inject Provider type, which the dagger.internal Provider passed from
   * injectMembers satisfies.
   */
  public static void injectGoogleMapProvider(MapFragment instance,
      javax.inject.Provider<GoogleMapController> googleMapProvider) {
    instance.googleMapProvider = googleMapProvider;
  }

  public static void injectLocationManager(MapFragment instance, LocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
