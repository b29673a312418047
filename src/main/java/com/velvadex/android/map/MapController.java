package com.velvadex.android.map;

import android.content.Context;
import android.content.res.Resources;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.ua.zenvenix.premium.livetracking.LiveTracking;
import com.ua.zenvenix.premium.user.UserManager;
import com.velvadex.android.activity.livetracking.RecordLiveTrackingManager;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.PermissionResult;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.common.poi.PoiType;
import com.velvadex.android.dal.ResponseCallback;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.dal.workouts.timeseries.TimeSeries;
import com.velvadex.android.dataconsumer.consumers.MapConsumer;
import com.velvadex.android.dataconsumer.consumers.MapDataListener;
import com.velvadex.android.dataconsumer.consumers.PermissionDataConsumer;
import com.velvadex.android.dataconsumer.consumers.PermissionResultListener;
import com.velvadex.android.dataconsumer.consumers.RecordConsumer;
import com.velvadex.android.dataconsumer.consumers.RecordDataEventListener;
import com.velvadex.android.config.scope.ForFragment;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.event.type.MapReadyEvent;
import com.velvadex.android.map.data.MapDataEmitter;
import com.velvadex.android.map.plugin.PoiPlugin;
import com.velvadex.android.map.plugin.google.GoogleMapPinPlugin;
import com.velvadex.android.map.plugin.google.GoogleMapPoiPlugin;
import com.velvadex.android.map.plugin.google.GoogleMapCameraPlugin;
import com.velvadex.android.map.plugin.google.GoogleMapRoutePlugin;
import com.velvadex.android.map.plugin.google.GoogleMapHeatmapPlugin;
import com.velvadex.android.map.plugin.google.GoogleMapLiveTrackingPlugin;
import com.velvadex.android.map.plugin.google.GoogleMapLocationPlugin;
import com.velvadex.android.map.plugin.google.GoogleMapRecordingPlugin;
import com.velvadex.android.map.plugin.google.GoogleMapRouteTrimPlugin;
import com.velvadex.android.map.view.MapType;
import com.velvadex.android.map.view.MapView;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.sensor.gps.LocationManager;
import com.velvadex.android.stats.record.RectInfo;
import com.velvadex.android.studio.config.StudioDataConsumer;
import com.velvadex.android.studio.config.StudioDataListener;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.jalriro.api.poi.model.Poi;

import io.uacf.studio.data.RouteLocation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Runs one {@link MapView} for a screen: which plugins it draws with, its lifecycle, the route
 * shown on it, and clicks on it. A screen sets the view (for a saved workout's route with
 * {@link #setMapViewForRoute}, for the record screen with {@link #setMapViewForRecord}), passes
 * its lifecycle on, and registers while it is shown so that clicks on the map reach its listener.
 * The record map also follows the recording's locations, its path, the route to follow, friends'
 * live-tracked workouts and the padding the stats leave free, and tells when it is ready.
 */
public class MapController {

    /** The map was clicked. */
    public interface OnMapClickedListener {
        void onMapClicked();
    }

    @Inject
    @ForFragment
    Context context;

    @Inject
    GoogleMapRoutePlugin googleMapRoutePlugin;

    @Inject
    GoogleMapCameraPlugin googleMapCameraPlugin;

    // the drop pin screen's map
    @Inject
    GoogleMapPinPlugin googleMapPinPlugin;

    @Inject
    GoogleMapPoiPlugin googleMapPoiPlugin;

    @Inject
    EventBus eventBus;

    // the record screen's map
    @Inject
    Resources resources;

    @Inject
    GoogleMapHeatmapPlugin googleMapHeatmapPlugin;

    @Inject
    GoogleMapLiveTrackingPlugin googleMapLiveTrackingPlugin;

    @Inject
    GoogleMapLocationPlugin googleMapLocationPlugin;

    @Inject
    GoogleMapRecordingPlugin googleMapRecordingPlugin;

    @Inject
    GoogleMapRouteTrimPlugin googleMapRouteTrimPlugin;

    @Inject
    WorkoutManager workoutManager;

    @Inject
    PermissionsManager permissionsManager;

    @Inject
    LocationManager locationManager;

    @Inject
    SensorManager sensorManager;

    @Inject
    RecordLiveTrackingManager recordLiveTrackingManager;

    @Inject
    UserManager userManager;

    @Inject
    ImageCache imageCache;

    @Inject
    AnalyticsManager analyticsManager;

    @Inject
    RecordTimer recordTimer;

    @Inject
    DispatcherProvider dispatcherProvider;

    @Inject
    StudioDataConsumer studioDataConsumer;

    @Inject
    MapConsumer mapConsumer;

    @Inject
    MapDataEmitter mapDataEmitter;

    @Inject
    RecordConsumer recordConsumer;

    @Inject
    PermissionDataConsumer permissionDataConsumer;

    /** The zoom the record map opens at on the user's location. */
    private static final float RECORD_ZOOM = 16f;

    private boolean isRecordMap;
    private final MyStudioDataListener studioDataListener = new MyStudioDataListener();
    private final MyMapDataListener mapDataListener = new MyMapDataListener();
    private final MyRecordDataEventListener recordDataEventListener = new MyRecordDataEventListener();
    private final MyPermissionResultListener permissionResultListener = new MyPermissionResultListener();
    private final MyLiveTrackingListener liveTrackingListener = new MyLiveTrackingListener();

    private boolean isDropPin;

    private MapView mapView;
    private OnMapClickedListener mapOnClickListener;
    private List<Location> route = Collections.emptyList();
    private boolean isRegistered;
    private boolean isResumed;
    private MapType mapType;
    private boolean isRecordingLocationUpdates;

    @Inject
    public MapController() {
    }

    /**
     * Uses the view to show a saved route: it draws the route and moves the camera to it.
     */
    public MapController setMapViewForRoute(MapView mapView) {
        this.mapView = mapView;
        mapView.include(googleMapRoutePlugin, googleMapCameraPlugin);
        if (isRegistered) {
            mapView.setCallback(new MyMapViewCallback());
        }
        return this;
    }

    /**
     * Uses the view as the record screen's map: the recorded path, the route to follow, the
     * user's location, friends' live-tracked workouts and a heat map, with the camera. While
     * registered it follows the recording's locations and events.
     */
    public MapController setMapViewForRecord(MapView mapView) {
        this.mapView = mapView;
        isRecordMap = true;
        mapView.include(googleMapHeatmapPlugin, googleMapRoutePlugin, googleMapRecordingPlugin,
                googleMapLiveTrackingPlugin, googleMapLocationPlugin, googleMapCameraPlugin);
        mapView.setFollowingLocationUpdates(true);
        mapView.setFindMeButtonVisibility(permissionsManager.areLocationPermissionsGranted());
        if (isRegistered) {
            mapView.setCallback(new MyMapViewCallback());
        }
        return this;
    }

    /** Uses the view to trim a route: the route, its start and finish markers, and the camera. */
    public MapController setMapViewForRouteTrim(MapView mapView) {
        this.mapView = mapView;
        mapView.include(googleMapRouteTrimPlugin, googleMapCameraPlugin);
        if (isRegistered) {
            mapView.setCallback(new MyMapViewCallback());
        }
        return this;
    }

    public MapController drawRouteForTrim(List<Location> locations) {
        if (mapView != null) {
            mapView.drawRouteForTrim(locations);
        }
        return this;
    }

    public MapController updateStartMarker(LatLng latLng) {
        if (mapView != null) {
            mapView.updateStartMarker(latLng);
        }
        return this;
    }

    public MapController updateFinishMarker(LatLng latLng) {
        if (mapView != null) {
            mapView.updateFinishMarker(latLng);
        }
        return this;
    }

    /**
     * Uses the view to drop a pin: the pin at the member's location, the POIs around it, and the
     * camera. Once the map is ready a {@link MapReadyEvent} is posted on the event bus.
     */
    public MapController setMapViewForDropPin(MapView mapView) {
        this.mapView = mapView;
        isDropPin = true;
        mapView.include(googleMapCameraPlugin, googleMapPinPlugin, googleMapPoiPlugin);
        googleMapPoiPlugin.setEnabled(true);
        if (isRegistered) {
            mapView.setCallback(new MyMapViewCallback());
        }
        return this;
    }

    /** The pin takes the type's marker. */
    public MapController setPoiType(PoiType poiType) {
        googleMapPinPlugin.updatePoiType(poiType);
        return this;
    }

    /** Shows these POIs in place of those shown; the callback hears of marker picks. */
    public MapController setPois(List<Poi> pois, PoiPlugin.PoiPluginCallback callback) {
        googleMapPoiPlugin.setPoiPluginCallback(callback);
        googleMapPoiPlugin.setPois(pois);
        return this;
    }

    public MapController setMapPadding(int left, int top, int right, int bottom) {
        if (mapView != null) {
            mapView.setMapPadding(left, top, right, bottom);
        }
        return this;
    }

    /**
     * Moves the camera to the location; the location plugins (the drop pin's pin) stand there.
     */
    public MapController setCameraLocation(Location location, float zoom, boolean animated) {
        if (mapView != null && location != null) {
            mapView.setLocation(location);
            mapView.setCameraLocation(location, zoom, animated);
        }
        return this;
    }

    public MapController setTouchOverride(boolean isTouchOverride) {
        if (mapView != null) {
            mapView.setTouchOverride(isTouchOverride);
        }
        return this;
    }

    public MapController onCreate(Bundle savedInstanceState) {
        if (mapView != null) {
            mapView.onCreate(savedInstanceState);
        }
        return this;
    }

    /**
     * Clicks on the map reach the listener from now on.
     */
    public MapController register() {
        isRegistered = true;
        if (mapView != null) {
            mapView.setCallback(new MyMapViewCallback());
        }
        if (isRecordMap) {
            studioDataConsumer.initialize();
            studioDataConsumer.register(studioDataListener);
            mapConsumer.initialize();
            mapConsumer.register(mapDataListener);
            recordConsumer.initialize();
            recordConsumer.register(recordDataEventListener);
            permissionDataConsumer.initialize();
            permissionDataConsumer.register(permissionResultListener);
            loadRecordedLocations();
        }
        return this;
    }

    public MapController unregister() {
        isRegistered = false;
        if (mapView != null) {
            mapView.setCallback(null);
        }
        if (isRecordMap) {
            studioDataConsumer.unregister(studioDataListener);
            mapConsumer.unregister(mapDataListener);
            recordConsumer.unregister(recordDataEventListener);
            permissionDataConsumer.unregister(permissionResultListener);
        }
        return this;
    }

    /** A workout recording already: the path recorded so far goes on the map. */
    private void loadRecordedLocations() {
        if (!recordTimer.isRecordingWorkout()) {
            return;
        }
        workoutManager.fetchRecordTimeSeries(new ResponseCallback<List<TimeSeries>>() {
            @Override
            public void onDataReceived(List<TimeSeries> data) {
                List<Location> locations = TimeSeries.convertTimeSeriesToLocations(data);
                if (mapView != null && locations != null) {
                    mapView.setRecordedLocations(locations);
                }
            }

            @Override
            public void onDataError(int errorCode) {
            }
        });
    }

    /**
     * Forgets the route and clears what the plugins have drawn.
     */
    public MapController reset() {
        route = Collections.emptyList();
        if (mapView != null) {
            mapView.reset();
        }
        return this;
    }

    /**
     * A row holding the map is bound again: a map shown while the screen runs is resumed.
     */
    public MapController onBind() {
        if (mapView != null && isResumed) {
            mapView.onResume();
        }
        return this;
    }

    /**
     * The row holding the map is recycled: its route is cleared so it never shows a stale one.
     */
    public MapController onRecycled() {
        if (mapView != null) {
            mapView.clearRoute();
        }
        return this;
    }

    public MapController showMapView() {
        if (mapView != null) {
            mapView.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public MapController hideMapView() {
        if (mapView != null) {
            mapView.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * Draws the route, in order, and fits the camera to it.
     */
    public MapController setRoute(List<Location> locations) {
        route = locations != null ? new ArrayList<>(locations) : Collections.<Location>emptyList();
        if (mapView != null) {
            mapView.setRoute(route);
        }
        return this;
    }

    public List<Location> getRoute() {
        return route;
    }

    /** Takes the route off the map. */
    public MapController clearRoute() {
        route = Collections.emptyList();
        if (mapView != null) {
            mapView.clearRoute();
        }
        return this;
    }

    /**
     * The record screen's map type, and whether its recorded path follows new locations.
     */
    public MapController setMapType(MapType mapType) {
        this.mapType = mapType;
        if (mapView != null) {
            mapView.setMapType(mapType);
        }
        return this;
    }

    public MapController setRecordingLocationUpdates(boolean isRecordingLocationUpdates) {
        this.isRecordingLocationUpdates = isRecordingLocationUpdates;
        if (mapView != null) {
            mapView.setRecordingLocationUpdates(isRecordingLocationUpdates);
        }
        return this;
    }

    public MapController setMapOnClickListener(OnMapClickedListener listener) {
        this.mapOnClickListener = listener;
        return this;
    }

    public MapController setGesturesEnabled(boolean isGesturesEnabled) {
        if (mapView != null) {
            mapView.setGesturesEnabled(isGesturesEnabled);
        }
        return this;
    }

    public void onResume() {
        isResumed = true;
        if (mapView != null) {
            mapView.onResume();
        }
        if (isRecordMap) {
            recordLiveTrackingManager.startFetchTrackers(liveTrackingListener, true);
        }
    }

    public void onPause() {
        isResumed = false;
        if (mapView != null) {
            mapView.onPause();
        }
        if (isRecordMap) {
            recordLiveTrackingManager.stopFetchTrackers(liveTrackingListener);
        }
    }

    public void onDestroy() {
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    public void onLowMemory() {
        if (mapView != null) {
            mapView.onLowMemory();
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    private class MyMapViewCallback implements MapView.Callback {
        @Override
        public void onFindMeButtonClicked() {
            Location location = isRecordMap ? locationManager.getBestLocation() : null;
            if (location != null) {
                mapView.setCameraLocation(location, null, true);
            }
        }

        @Override
        public void onMapReady() {
            // A route set before the map was ready is drawn by the route plugin once it is.
            if (isDropPin) {
                eventBus.post(new MapReadyEvent());
            }
            if (isRecordMap) {
                mapView.setMapType(mapType);
                Location location = locationManager.getBestLocation();
                if (location != null) {
                    mapView.setCameraLocation(location, RECORD_ZOOM, false);
                }
                mapDataEmitter.updateMapReady(true);
            }
        }

        @Override
        public void onMapClicked(double latitude, double longitude) {
            if (mapOnClickListener != null) {
                mapOnClickListener.onMapClicked();
            }
        }
    }

    /**
     * The recording's locations: the filtered ones that make its route, and before a recording
     * the phone's own; the camera follows them while the map follows location updates.
     */
    private class MyStudioDataListener extends StudioDataListener {
        @Override
        public void updateRouteLocation(RouteLocation routeLocation) {
            showLocation(routeLocation.getCurrentLocation());
        }

        @Override
        public void updateRawLocation(Location location) {
            if (!recordTimer.isRecordingWorkout()) {
                showLocation(location);
            }
        }

        private void showLocation(Location location) {
            if (mapView == null) {
                return;
            }
            mapView.setLocation(location);
            mapView.setAccuracy(location.getAccuracy());
            if (mapView.isFollowingLocationUpdates()) {
                mapView.setCameraLocation(location, null, true);
            }
        }
    }

    /** The room the record stats leave free on the map. */
    private class MyMapDataListener extends MapDataListener {
        @Override
        public void mapPaddingUpdated(RectInfo rectInfo) {
            setMapPadding(rectInfo.getLeft(), rectInfo.getTop(), rectInfo.getRight(), rectInfo.getBottom());
        }
    }

    /** A finished or discarded workout's path leaves the record map. */
    private class MyRecordDataEventListener extends RecordDataEventListener {
        @Override
        public void onRecordStoppedEvent() {
            googleMapRecordingPlugin.reset();
        }

        @Override
        public void onRecordDiscardEvent() {
            googleMapRecordingPlugin.reset();
        }
    }

    /** The find me button shows once the location may be used. */
    private class MyPermissionResultListener extends PermissionResultListener {
        @Override
        public void permissionResultsReceived(PermissionResult result) {
            if (mapView != null) {
                mapView.setFindMeButtonVisibility(permissionsManager.areLocationPermissionsGranted());
            }
        }
    }

    /** Friends' live-tracked workouts, the user's own left out. */
    private class MyLiveTrackingListener implements RecordLiveTrackingManager.Listener {
        @Override
        public void onFriendLiveTrackersUpdated(List<LiveTracking> liveTracking) {
            if (mapView == null) {
                return;
            }
            String userId = userManager.getCurrentUserRef() != null ? userManager.getCurrentUserRef().getId() : null;
            List<LiveTracking> friends = new ArrayList<>();
            for (LiveTracking entry : liveTracking) {
                if (entry.getUserRef() == null || !entry.getUserRef().getId().equals(userId)) {
                    friends.add(entry);
                }
            }
            mapView.setLiveTrackings(friends);
        }
    }
}
