package com.velvadex.android.map;

import android.content.Context;

import com.velvadex.android.config.scope.ForFragment;
import com.velvadex.android.map.plugin.google.GoogleMapCameraPlugin;
import com.velvadex.android.map.plugin.google.GoogleMapRoutePlugin;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata("com.velvadex.android.config.scope.ForFragment")
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class MapController_MembersInjector implements MembersInjector<MapController> {
  private final Provider<Context> contextProvider;

  private final Provider<GoogleMapRoutePlugin> googleMapRoutePluginProvider;

  private final Provider<GoogleMapCameraPlugin> googleMapCameraPluginProvider;

  private MapController_MembersInjector(Provider<Context> contextProvider,
      Provider<GoogleMapRoutePlugin> googleMapRoutePluginProvider,
      Provider<GoogleMapCameraPlugin> googleMapCameraPluginProvider) {
    this.contextProvider = contextProvider;
    this.googleMapRoutePluginProvider = googleMapRoutePluginProvider;
    this.googleMapCameraPluginProvider = googleMapCameraPluginProvider;
  }

  public static MembersInjector<MapController> create(Provider<Context> contextProvider,
      Provider<GoogleMapRoutePlugin> googleMapRoutePluginProvider,
      Provider<GoogleMapCameraPlugin> googleMapCameraPluginProvider) {
    return new MapController_MembersInjector(contextProvider, googleMapRoutePluginProvider, googleMapCameraPluginProvider);
  }

  @Override
  public void injectMembers(MapController instance) {
    injectContext(instance, contextProvider.get());
    injectGoogleMapRoutePlugin(instance, googleMapRoutePluginProvider.get());
    injectGoogleMapCameraPlugin(instance, googleMapCameraPluginProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.map.MapController.context")
  @ForFragment
  public static void injectContext(MapController instance, Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.map.MapController.googleMapRoutePlugin")
  public static void injectGoogleMapRoutePlugin(MapController instance,
      GoogleMapRoutePlugin googleMapRoutePlugin) {
    instance.googleMapRoutePlugin = googleMapRoutePlugin;
  }

  @InjectedFieldSignature("com.velvadex.android.map.MapController.googleMapCameraPlugin")
  public static void injectGoogleMapCameraPlugin(MapController instance,
      GoogleMapCameraPlugin googleMapCameraPlugin) {
    instance.googleMapCameraPlugin = googleMapCameraPlugin;
  }

  @InjectedFieldSignature("com.velvadex.android.map.MapController.googleMapPinPlugin")
  public static void injectGoogleMapPinPlugin(MapController instance,
      com.velvadex.android.map.plugin.google.GoogleMapPinPlugin googleMapPinPlugin) {
    instance.googleMapPinPlugin = googleMapPinPlugin;
  }

  @InjectedFieldSignature("com.velvadex.android.map.MapController.googleMapPoiPlugin")
  public static void injectGoogleMapPoiPlugin(MapController instance,
      com.velvadex.android.map.plugin.google.GoogleMapPoiPlugin googleMapPoiPlugin) {
    instance.googleMapPoiPlugin = googleMapPoiPlugin;
  }

  @InjectedFieldSignature("com.velvadex.android.map.MapController.eventBus")
  public static void injectEventBus(MapController instance,
      com.velvadex.android.event.EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.velvadex.android.map.MapController.resources")
  public static void injectResources(MapController instance, android.content.res.Resources resources) {
    instance.resources = resources;
  }

  @InjectedFieldSignature("com.velvadex.android.map.MapController.googleMapHeatmapPlugin")
  public static void injectGoogleMapHeatmapPlugin(MapController instance, com.velvadex.android.map.plugin.google.GoogleMapHeatmapPlugin googleMapHeatmapPlugin) {
    instance.googleMapHeatmapPlugin = googleMapHeatmapPlugin;
  }

  @InjectedFieldSignature("com.velvadex.android.map.MapController.googleMapLiveTrackingPlugin")
  public static void injectGoogleMapLiveTrackingPlugin(MapController instance, com.velvadex.android.map.plugin.google.GoogleMapLiveTrackingPlugin googleMapLiveTrackingPlugin) {
    instance.googleMapLiveTrackingPlugin = googleMapLiveTrackingPlugin;
  }

  @InjectedFieldSignature("com.velvadex.android.map.MapController.googleMapLocationPlugin")
  public static void injectGoogleMapLocationPlugin(MapController instance, com.velvadex.android.map.plugin.google.GoogleMapLocationPlugin googleMapLocationPlugin) {
    instance.googleMapLocationPlugin = googleMapLocationPlugin;
  }

  @InjectedFieldSignature("com.velvadex.android.map.MapController.googleMapRecordingPlugin")
  public static void injectGoogleMapRecordingPlugin(MapController instance, com.velvadex.android.map.plugin.google.GoogleMapRecordingPlugin googleMapRecordingPlugin) {
    instance.googleMapRecordingPlugin = googleMapRecordingPlugin;
  }

  @InjectedFieldSignature("com.velvadex.android.map.MapController.googleMapRouteTrimPlugin")
  public static void injectGoogleMapRouteTrimPlugin(MapController instance, com.velvadex.android.map.plugin.google.GoogleMapRouteTrimPlugin googleMapRouteTrimPlugin) {
    instance.googleMapRouteTrimPlugin = googleMapRouteTrimPlugin;
  }

  @InjectedFieldSignature("com.velvadex.android.map.MapController.workoutManager")
  public static void injectWorkoutManager(MapController instance, com.velvadex.android.dal.workouts.WorkoutManager workoutManager) {
    instance.workoutManager = workoutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.map.MapController.permissionsManager")
  public static void injectPermissionsManager(MapController instance, com.velvadex.android.common.PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  @InjectedFieldSignature("com.velvadex.android.map.MapController.locationManager")
  public static void injectLocationManager(MapController instance, com.velvadex.android.sensor.gps.LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  @InjectedFieldSignature("com.velvadex.android.map.MapController.sensorManager")
  public static void injectSensorManager(MapController instance, android.hardware.SensorManager sensorManager) {
    instance.sensorManager = sensorManager;
  }

  @InjectedFieldSignature("com.velvadex.android.map.MapController.recordLiveTrackingManager")
  public static void injectRecordLiveTrackingManager(MapController instance, com.velvadex.android.activity.livetracking.RecordLiveTrackingManager recordLiveTrackingManager) {
    instance.recordLiveTrackingManager = recordLiveTrackingManager;
  }

  @InjectedFieldSignature("com.velvadex.android.map.MapController.userManager")
  public static void injectUserManager(MapController instance, com.ua.zenvenix.premium.user.UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.map.MapController.imageCache")
  public static void injectImageCache(MapController instance, com.velvadex.android.common.ImageCache imageCache) {
    instance.imageCache = imageCache;
  }

  @InjectedFieldSignature("com.velvadex.android.map.MapController.analyticsManager")
  public static void injectAnalyticsManager(MapController instance, com.velvadex.android.analytics.AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.velvadex.android.map.MapController.recordTimer")
  public static void injectRecordTimer(MapController instance, com.velvadex.android.record.RecordTimer recordTimer) {
    instance.recordTimer = recordTimer;
  }

  @InjectedFieldSignature("com.velvadex.android.map.MapController.dispatcherProvider")
  public static void injectDispatcherProvider(MapController instance, com.velvadex.core.coroutines.DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.map.MapController.studioDataConsumer")
  public static void injectStudioDataConsumer(MapController instance, com.velvadex.android.studio.config.StudioDataConsumer studioDataConsumer) {
    instance.studioDataConsumer = studioDataConsumer;
  }

  @InjectedFieldSignature("com.velvadex.android.map.MapController.mapConsumer")
  public static void injectMapConsumer(MapController instance, com.velvadex.android.dataconsumer.consumers.MapConsumer mapConsumer) {
    instance.mapConsumer = mapConsumer;
  }

  @InjectedFieldSignature("com.velvadex.android.map.MapController.mapDataEmitter")
  public static void injectMapDataEmitter(MapController instance, com.velvadex.android.map.data.MapDataEmitter mapDataEmitter) {
    instance.mapDataEmitter = mapDataEmitter;
  }

  @InjectedFieldSignature("com.velvadex.android.map.MapController.recordConsumer")
  public static void injectRecordConsumer(MapController instance, com.velvadex.android.dataconsumer.consumers.RecordConsumer recordConsumer) {
    instance.recordConsumer = recordConsumer;
  }

  @InjectedFieldSignature("com.velvadex.android.map.MapController.permissionDataConsumer")
  public static void injectPermissionDataConsumer(MapController instance, com.velvadex.android.dataconsumer.consumers.PermissionDataConsumer permissionDataConsumer) {
    instance.permissionDataConsumer = permissionDataConsumer;
  }
}
