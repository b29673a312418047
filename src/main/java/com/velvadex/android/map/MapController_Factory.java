/*
 * Builds a MapController for Dagger's object graph. The controller is first made through its
 * no-argument constructor, and then each of its 24 dependencies is pushed in through
 * MapController_MembersInjector rather than passed as constructor arguments. The graph calls the
 * static create method with one provider per dependency, and the factory keeps those providers.
 * Every call to get then asks each provider for a value and hands it to the matching inject
 * method. Whether instances are shared across calls is decided by each provider's binding, not by
 * this class, which holds no other state.
 */
package com.velvadex.android.map;

import android.content.Context;
import android.content.res.Resources;
import android.hardware.SensorManager;

import com.velvadex.android.activity.livetracking.RecordLiveTrackingManager;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.dataconsumer.consumers.MapConsumer;
import com.velvadex.android.dataconsumer.consumers.PermissionDataConsumer;
import com.velvadex.android.dataconsumer.consumers.RecordConsumer;
import com.velvadex.android.map.data.MapDataEmitter;
import com.velvadex.android.map.plugin.google.GoogleMapCameraPlugin;
import com.velvadex.android.map.plugin.google.GoogleMapHeatmapPlugin;
import com.velvadex.android.map.plugin.google.GoogleMapLiveTrackingPlugin;
import com.velvadex.android.map.plugin.google.GoogleMapLocationPlugin;
import com.velvadex.android.map.plugin.google.GoogleMapRecordingPlugin;
import com.velvadex.android.map.plugin.google.GoogleMapRoutePlugin;
import com.velvadex.android.map.plugin.google.GoogleMapRouteTrimPlugin;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.sensor.gps.LocationManager;
import com.velvadex.android.studio.config.StudioDataConsumer;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory, so get is the single way the graph obtains a fully populated
 * MapController. The class is final and its constructor private, which leaves create as the only
 * way to build a factory.
 */
public final class MapController_Factory implements Factory<MapController> {
  /**
   * The 24 provider fields are set once in the constructor and never reassigned. They are read
   * only inside get, with one field feeding one inject call.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<GoogleMapHeatmapPlugin> googleMapHeatmapPluginProvider;

  private final Provider<GoogleMapLiveTrackingPlugin> googleMapLiveTrackingPluginProvider;

  private final Provider<GoogleMapLocationPlugin> googleMapLocationPluginProvider;

  private final Provider<GoogleMapRecordingPlugin> googleMapRecordingPluginProvider;

  private final Provider<GoogleMapRoutePlugin> googleMapRoutePluginProvider;

  private final Provider<GoogleMapRouteTrimPlugin> googleMapRouteTrimPluginProvider;

  private final Provider<GoogleMapCameraPlugin> googleMapCameraPluginProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<SensorManager> sensorManagerProvider;

  private final Provider<RecordLiveTrackingManager> recordLiveTrackingManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RecordTimer> recordTimerProvider;

  /**
   * Unlike its neighbours, this field has no extra Provider suffix. It holds a provider of a
   * DispatcherProvider, and get unwraps it once before passing the result to
   * injectDispatcherProvider.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<StudioDataConsumer> studioDataConsumerProvider;

  private final Provider<MapConsumer> mapConsumerProvider;

  private final Provider<MapDataEmitter> mapDataEmitterProvider;

  private final Provider<RecordConsumer> recordConsumerProvider;

  private final Provider<PermissionDataConsumer> permissionDataConsumerProvider;

  /**
   * Private, so factories come only from create, whose parameter list this mirrors one for one.
   * Every parameter has a different type argument, so a swapped pair of providers fails to compile
   * instead of wiring the wrong dependency.
   */
  private MapController_Factory(Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<GoogleMapHeatmapPlugin> googleMapHeatmapPluginProvider,
      Provider<GoogleMapLiveTrackingPlugin> googleMapLiveTrackingPluginProvider,
      Provider<GoogleMapLocationPlugin> googleMapLocationPluginProvider,
      Provider<GoogleMapRecordingPlugin> googleMapRecordingPluginProvider,
      Provider<GoogleMapRoutePlugin> googleMapRoutePluginProvider,
      Provider<GoogleMapRouteTrimPlugin> googleMapRouteTrimPluginProvider,
      Provider<GoogleMapCameraPlugin> googleMapCameraPluginProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<SensorManager> sensorManagerProvider,
      Provider<RecordLiveTrackingManager> recordLiveTrackingManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<ImageCache> imageCacheProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RecordTimer> recordTimerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<StudioDataConsumer> studioDataConsumerProvider,
      Provider<MapConsumer> mapConsumerProvider, Provider<MapDataEmitter> mapDataEmitterProvider,
      Provider<RecordConsumer> recordConsumerProvider,
      Provider<PermissionDataConsumer> permissionDataConsumerProvider) {
    // Providers are stored here, not called, so no dependency is resolved until get runs, and
    // building the factory does no work on the graph.
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.googleMapHeatmapPluginProvider = googleMapHeatmapPluginProvider;
    this.googleMapLiveTrackingPluginProvider = googleMapLiveTrackingPluginProvider;
    this.googleMapLocationPluginProvider = googleMapLocationPluginProvider;
    this.googleMapRecordingPluginProvider = googleMapRecordingPluginProvider;
    this.googleMapRoutePluginProvider = googleMapRoutePluginProvider;
    this.googleMapRouteTrimPluginProvider = googleMapRouteTrimPluginProvider;
    this.googleMapCameraPluginProvider = googleMapCameraPluginProvider;
    this.workoutManagerProvider = workoutManagerProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.sensorManagerProvider = sensorManagerProvider;
    this.recordLiveTrackingManagerProvider = recordLiveTrackingManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.imageCacheProvider = imageCacheProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.recordTimerProvider = recordTimerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.studioDataConsumerProvider = studioDataConsumerProvider;
    this.mapConsumerProvider = mapConsumerProvider;
    this.mapDataEmitterProvider = mapDataEmitterProvider;
    this.recordConsumerProvider = recordConsumerProvider;
    this.permissionDataConsumerProvider = permissionDataConsumerProvider;
  }

  /**
   * Each call returns a new MapController, since newInstance always runs the constructor. The 24
   * injections then fill it in the order listed. If any provider throws, the exception leaves get,
   * and the partly filled instance is never handed out because it has not been returned.
   */
  @Override
  public MapController get() {
    MapController instance = newInstance();
    // The object exists before any of its fields are set. Because of that, MapController's
    // constructor cannot rely on any injected member, and anything that needs the context,
    // resources or plugins has to run after get returns.
    MapController_MembersInjector.injectContext(instance, contextProvider.get());
    MapController_MembersInjector.injectResources(instance, resourcesProvider.get());
    // The seven map plugin providers are asked in a fixed order: heatmap, live tracking, location,
    // recording, route, route trim, camera. If building a plugin has side effects, they happen in
    // this order.
    MapController_MembersInjector.injectGoogleMapHeatmapPlugin(instance, googleMapHeatmapPluginProvider.get());
    MapController_MembersInjector.injectGoogleMapLiveTrackingPlugin(instance, googleMapLiveTrackingPluginProvider.get());
    MapController_MembersInjector.injectGoogleMapLocationPlugin(instance, googleMapLocationPluginProvider.get());
    MapController_MembersInjector.injectGoogleMapRecordingPlugin(instance, googleMapRecordingPluginProvider.get());
    MapController_MembersInjector.injectGoogleMapRoutePlugin(instance, googleMapRoutePluginProvider.get());
    MapController_MembersInjector.injectGoogleMapRouteTrimPlugin(instance, googleMapRouteTrimPluginProvider.get());
    MapController_MembersInjector.injectGoogleMapCameraPlugin(instance, googleMapCameraPluginProvider.get());
    // The remaining providers (managers, cache, timer, dispatcher and the data consumers and
    // emitter) follow the plugins. Moving a line changes only when that provider is asked, not
    // which field receives its value.
    MapController_MembersInjector.injectWorkoutManager(instance, workoutManagerProvider.get());
    MapController_MembersInjector.injectPermissionsManager(instance, permissionsManagerProvider.get());
    MapController_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    MapController_MembersInjector.injectSensorManager(instance, sensorManagerProvider.get());
    MapController_MembersInjector.injectRecordLiveTrackingManager(instance, recordLiveTrackingManagerProvider.get());
    MapController_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    MapController_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    MapController_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    MapController_MembersInjector.injectRecordTimer(instance, recordTimerProvider.get());
    MapController_MembersInjector.injectDispatcherProvider(instance, dispatcherProvider.get());
    MapController_MembersInjector.injectStudioDataConsumer(instance, studioDataConsumerProvider.get());
    MapController_MembersInjector.injectMapConsumer(instance, mapConsumerProvider.get());
    MapController_MembersInjector.injectMapDataEmitter(instance, mapDataEmitterProvider.get());
    MapController_MembersInjector.injectRecordConsumer(instance, recordConsumerProvider.get());
    MapController_MembersInjector.injectPermissionDataConsumer(instance, permissionDataConsumerProvider.get());
    // Returned only after all 24 inject calls have completed, so a caller never receives a
    // MapController with a field this factory was meant to set still untouched.
    return instance;
  }

  /**
   * Entry point for the graph. It wraps the given providers without calling any of them, so one
   * factory can serve many get calls, each pulling fresh values from the same providers.
   */
  public static MapController_Factory create(Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<GoogleMapHeatmapPlugin> googleMapHeatmapPluginProvider,
      Provider<GoogleMapLiveTrackingPlugin> googleMapLiveTrackingPluginProvider,
      Provider<GoogleMapLocationPlugin> googleMapLocationPluginProvider,
      Provider<GoogleMapRecordingPlugin> googleMapRecordingPluginProvider,
      Provider<GoogleMapRoutePlugin> googleMapRoutePluginProvider,
      Provider<GoogleMapRouteTrimPlugin> googleMapRouteTrimPluginProvider,
      Provider<GoogleMapCameraPlugin> googleMapCameraPluginProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<SensorManager> sensorManagerProvider,
      Provider<RecordLiveTrackingManager> recordLiveTrackingManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<ImageCache> imageCacheProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RecordTimer> recordTimerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<StudioDataConsumer> studioDataConsumerProvider,
      Provider<MapConsumer> mapConsumerProvider, Provider<MapDataEmitter> mapDataEmitterProvider,
      Provider<RecordConsumer> recordConsumerProvider,
      Provider<PermissionDataConsumer> permissionDataConsumerProvider) {
    // Passes every argument straight through in declaration order. A reordered argument here would
    // not compile, since each position expects a different type argument.
    return new MapController_Factory(contextProvider, resourcesProvider, googleMapHeatmapPluginProvider, googleMapLiveTrackingPluginProvider, googleMapLocationPluginProvider, googleMapRecordingPluginProvider, googleMapRoutePluginProvider, googleMapRouteTrimPluginProvider, googleMapCameraPluginProvider, workoutManagerProvider, permissionsManagerProvider, locationManagerProvider, sensorManagerProvider, recordLiveTrackingManagerProvider, userManagerProvider, imageCacheProvider, analyticsManagerProvider, recordTimerProvider, dispatcherProvider, studioDataConsumerProvider, mapConsumerProvider, mapDataEmitterProvider, recordConsumerProvider, permissionDataConsumerProvider);
  }

  /**
   * Being public and static, this lets other code obtain a bare MapController and inject its
   * members by some other route. The object it returns has none of its 24 dependencies set, so it
   * is not ready for use until they are injected.
   */
  public static MapController newInstance() {
    return new MapController();
  }
}
