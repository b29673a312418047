package com.velvadex.android.map;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.maps.model.LatLng; // s25-trimmer
import com.velvadex.android.common.poi.PoiType;
import com.velvadex.android.config.scope.ForFragment;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.event.type.MapReadyEvent;
import com.velvadex.android.map.plugin.PoiPlugin;
import com.velvadex.android.map.plugin.google.GoogleMapPinPlugin;
import com.velvadex.android.map.plugin.google.GoogleMapPoiPlugin;
import com.velvadex.android.map.plugin.google.GoogleMapCameraPlugin;
import com.velvadex.android.map.plugin.google.GoogleMapRoutePlugin;
import com.velvadex.android.map.view.MapType;
import com.velvadex.android.map.view.MapView;
import com.ua.jalriro.api.poi.model.Poi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Runs one {@link MapView} for a screen: which plugins it draws with, its lifecycle, the route
 * shown on it, and clicks on it. A screen sets the view (for a saved workout's route with
 * {@link #setMapViewForRoute}), passes its lifecycle on, and registers while it is shown so that
 * clicks on the map reach its listener.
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

    // the drop pin screen's map (s24-course)
    @Inject
    GoogleMapPinPlugin googleMapPinPlugin;

    @Inject
    GoogleMapPoiPlugin googleMapPoiPlugin;

    @Inject
    EventBus eventBus;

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
        return this;
    }

    public MapController unregister() {
        isRegistered = false;
        if (mapView != null) {
            mapView.setCallback(null);
        }
        return this;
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
     * The record screen's map type and whether its recorded path follows new locations: kept; the
     * map this controller runs has no type switch and no recording plugin (the record map's
     * plugins are in no file).
     */
    public MapController setMapType(MapType mapType) {
        this.mapType = mapType;
        return this;
    }

    public MapController setRecordingLocationUpdates(boolean isRecordingLocationUpdates) {
        this.isRecordingLocationUpdates = isRecordingLocationUpdates;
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
    }

    public void onPause() {
        isResumed = false;
        if (mapView != null) {
            mapView.onPause();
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

    // the trim screen's map (s25-trimmer); s25-recmap writes these four with the route-trim plugin: keep theirs
    public MapController setMapViewForRouteTrim(MapView mapView) { // s25-trimmer
        this.mapView = mapView; // s25-trimmer
        mapView.include(googleMapCameraPlugin); // s25-trimmer
        if (isRegistered) { // s25-trimmer
            mapView.setCallback(new MyMapViewCallback()); // s25-trimmer
        } // s25-trimmer
        return this; // s25-trimmer
    } // s25-trimmer

    public MapController drawRouteForTrim(List<Location> locations) { // s25-trimmer
        if (mapView != null) { // s25-trimmer
            mapView.drawRouteForTrim(locations); // s25-trimmer
        } // s25-trimmer
        return this; // s25-trimmer
    } // s25-trimmer

    public MapController updateStartMarker(LatLng latLng) { // s25-trimmer
        if (mapView != null) { // s25-trimmer
            mapView.updateStartMarker(latLng); // s25-trimmer
        } // s25-trimmer
        return this; // s25-trimmer
    } // s25-trimmer

    public MapController updateFinishMarker(LatLng latLng) { // s25-trimmer
        if (mapView != null) { // s25-trimmer
            mapView.updateFinishMarker(latLng); // s25-trimmer
        } // s25-trimmer
        return this; // s25-trimmer
    } // s25-trimmer

    private class MyMapViewCallback implements MapView.Callback {
        @Override
        public void onFindMeButtonClicked() {
        }

        @Override
        public void onMapReady() {
            // A route set before the map was ready is drawn by the route plugin once it is.
            if (isDropPin) {
                eventBus.post(new MapReadyEvent());
            }
        }

        @Override
        public void onMapClicked(double latitude, double longitude) {
            if (mapOnClickListener != null) {
                mapOnClickListener.onMapClicked();
            }
        }
    }
}
