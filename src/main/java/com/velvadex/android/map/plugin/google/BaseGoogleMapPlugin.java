package com.velvadex.android.map.plugin.google;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.velvadex.android.map.plugin.MapPlugin;
import com.velvadex.android.map.view.MapType;

/**
 * What every Google map plugin shares: the {@link GoogleMap} that the
 * {@link com.velvadex.android.map.view.google.GoogleMapView} hands it once the map is ready, the
 * last camera position, and the map-wide settings (gestures, padding, type). Plugins draw only while
 * the map is ready; until then their updates are dropped.
 */
public abstract class BaseGoogleMapPlugin implements MapPlugin {

    protected GoogleMap googleMap;

    protected float cameraLatitude;
    protected float cameraLongitude;
    protected float cameraZoom;

    /** The map is ready: the plugin may draw on it from now on. */
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
    }

    /** The map is going away: the plugin forgets it. */
    public void onDestroyMap() {
        googleMap = null;
    }

    public boolean isMapReady() {
        return googleMap != null;
    }

    public void onCameraChanged(float cameraLatitude, float cameraLongitude, float cameraZoom) {
        this.cameraLatitude = cameraLatitude;
        this.cameraLongitude = cameraLongitude;
        this.cameraZoom = cameraZoom;
    }

    /** A marker was clicked; a plugin that owns markers may react. */
    public void onMarkerClicked(Marker marker) {
    }

    /** A marker's info window was clicked. */
    public void onInfoWindowClicked(Marker marker) {
    }

    /** Fills an info window's view for one of the plugin's markers. */
    public void renderInfoWindow(View view, Marker marker) {
    }

    @Override
    public void reset() {
    }

    @Override
    public void setGesturesEnabled(boolean isGesturesEnabled) {
        if (isMapReady()) {
            googleMap.getUiSettings().setAllGesturesEnabled(isGesturesEnabled);
        }
    }

    @Override
    public void updatePadding(int left, int top, int right, int bottom) {
        if (isMapReady()) {
            googleMap.setPadding(left, top, right, bottom);
        }
    }

    @Override
    public void setMapType(MapType mapType) {
        if (isMapReady() && mapType != null) {
            googleMap.setMapType(toGoogleMapType(mapType));
        }
    }

    private static int toGoogleMapType(MapType mapType) {
        switch (mapType) {
            case HYBRID:
                return GoogleMap.MAP_TYPE_HYBRID;
            case SATELLITE:
                return GoogleMap.MAP_TYPE_SATELLITE;
            case TERRAIN:
                return GoogleMap.MAP_TYPE_TERRAIN;
            case NONE:
                return GoogleMap.MAP_TYPE_NONE;
            default:
                return GoogleMap.MAP_TYPE_NORMAL;
        }
    }
}
